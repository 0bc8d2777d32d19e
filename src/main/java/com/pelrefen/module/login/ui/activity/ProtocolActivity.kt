/*
 * Shows a privacy consent dialog as soon as the view is built; the dialog cannot be cancelled and
 * has two clickable spans in its message. Confirming saves consent and an "sn" value, reports the
 * grant to the Umeng SDK, sets up analytics with the app's channel, then opens the code-login
 * screen. Declining quits the app. On back press, the first press only shows an exit hint; a quick
 * second press quits.
 */
package com.pelrefen.module.login.ui.activity

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pelrefen.composition.base.BaseApplication
import com.pelrefen.composition.base.mvvm.vm.EmptyViewModel
import com.pelrefen.composition.base.other.DoubleClickHelper
import com.pelrefen.composition.base.utils.SpUtils
import com.pelrefen.composition.base.utils.aRouterJump
import com.pelrefen.composition.base.widget.BaseDialog
import com.pelrefen.composition.common.umeng.UmHelper
import com.pelrefen.composition.common.utils.toast
import com.pelrefen.module.login.R
import com.pelrefen.module.login.databinding.LoginActivityProtocolBinding
import com.pelrefen.module.login.ui.widget.ProtocolDialog
import com.tencent.vasdolly.helper.ChannelReaderUtil
import com.umeng.commonsdk.UMConfigure
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/module_login/ProtocolActivity")
class ProtocolActivity : Hilt_ProtocolActivity<LoginActivityProtocolBinding, EmptyViewModel>() {

    override fun createVB(): LoginActivityProtocolBinding {
        return LoginActivityProtocolBinding.inflate(layoutInflater)
    }

    override val mViewModel: EmptyViewModel by viewModels()

    override fun initRequestData() {

    }

    override fun initObserve() {

    }

    override fun LoginActivityProtocolBinding.initView() {
        ProtocolDialog.Builder(this@ProtocolActivity).setTitle("个人信息保护政策")
            .setMessage(
                "欢迎您使用薯包作文，我们对每一位用户的隐私权采取高度尊重且保护的态度。\n1、为了更好的提供作文推荐等相关服务，协助您排查使用过程中遇到的问题，我们会根据您在使用过程中的具体功能需要，申请必要的用户信息。比如设备信息、拍照、等相关权限。\n2、您可以通过阅读薯包作文用户协议和隐私政策，了解我们申请使用相关权限的情况，以及对您个人隐私的保护措施。\n如果您点击“同意”则视为您同意用户协议和隐私政策的全部内容。",
                listOf(
                    131 to 135, 136 to 140
                )
            ).setCancelable(false).setListener(object : ProtocolDialog.OnListener {
                    override fun onConfirm(dialog: BaseDialog?) {
                        // Consent is written to preferences before the grant is reported to the
                        // SDK.
                        SpUtils.put("protocolFlag", true)
                        SpUtils.putString(
                            "sn", "777"
                        )
                        // 用户同意隐私政策后再初始化友盟
                        UMConfigure.submitPolicyGrantResult(this@ProtocolActivity, true)
                        // The channel is read from the application context by ChannelReaderUtil
                        // and passed to UmHelper.init. This runs only after the grant has been
                        // submitted.
                        val channel = ChannelReaderUtil.getChannel(BaseApplication.application)
                        UmHelper.init(channel)
                        aRouterJump("/module_login/LoginVerCodeActivity")
                    }

                    // Declining leaves through quit, the same exit used by a double back press.
                    override fun onCancel(dialog: BaseDialog?) {
                        quit()
                    }

                    // Chooses by the start offset alone. 131 opens the browser screen on the user
                    // agreement, 136 opens it on the privacy policy, and any other start does
                    // nothing.
                    override fun onLinkClick(dialog: BaseDialog?, start: Int, end: Int) {

                        when (start) {
                            131 -> {
                                ARouter.getInstance().build("/module_common/BrowserActivity").withString(
                                        "webUrl", "https://app.example/docs/user-agreement.htm"
                                    ).withString("title", "用户协议").navigation()
                            }

                            136 -> {
                                ARouter.getInstance().build("/module_common/BrowserActivity").withString(
                                        "webUrl", "https://app.example/docs/privacy-policy.htm"
                                    ).withString("title", "隐私政策").navigation()
                            }
                        }
                    }
                }).show()
    }

    /**
     * DoubleClickHelper judges whether this press follows a recent one. super is never called, so
     * a single back press never just closes this screen.
     */
    override fun onBackPressed() {
        if (!DoubleClickHelper.isOnDoubleClick()) {
            toast(this, R.string.base_exit_hint)
        } else {
            quit()
        }
    }
}
