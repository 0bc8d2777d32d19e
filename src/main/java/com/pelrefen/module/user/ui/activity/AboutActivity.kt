/*
 * About screen opened through its ARouter path; it shows the installed app version and opens the
 * user agreement, privacy policy and child privacy policy pages in the shared browser activity.
 * The overridden hooks supply the view binding, the status-bar setup and the click wiring. The
 * screen requests no data and observes nothing, so it uses an empty ViewModel.
 */
package com.pelrefen.module.user.ui.activity

import androidx.activity.viewModels

import com.alibaba.android.arouter.facade.annotation.Route
import com.pelrefen.composition.base.ktx.setOnSingleClickListener
import com.pelrefen.composition.base.mvvm.vm.EmptyViewModel
import com.pelrefen.composition.base.utils.AppUtils
import com.pelrefen.composition.base.utils.StatusBarUtils
import com.pelrefen.module.user.databinding.UserActivityAboutBinding

import com.alibaba.android.arouter.launcher.ARouter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/module_user/AboutActivity")
class AboutActivity :
    Hilt_AboutActivity<UserActivityAboutBinding, EmptyViewModel>() {
    /**
     * EmptyViewModel only fills the base class's ViewModel type parameter and holds no screen
     * state.
     */
    override val mViewModel: EmptyViewModel by viewModels()

    override fun setStatusBar() {
        super.setStatusBar()
        StatusBarUtils.setTitleBar(mBinding.titleBar)
    }

    override fun createVB(): UserActivityAboutBinding {
        return UserActivityAboutBinding.inflate(layoutInflater)
    }

    override fun initObserve() {

    }

    override fun initRequestData() {
    }

    override fun UserActivityAboutBinding.initView() {
        // The version name is read at runtime, so the label follows the installed build; for
        // example, version 1.2.0 is shown as V1.2.0 after the app name.
        val vc: String = AppUtils().getAppVersionName()
        tvName.text = "薯包作文 V${vc}"

        backView.setOnSingleClickListener {
            finish()
        }

        aptitudeView.setOnSingleClickListener {

        }

        agreementView.setOnSingleClickListener {
            // The webUrl and title extra keys must match the keys the BrowserActivity route reads.
            // The three document links differ only in their URL and title.
            ARouter.getInstance().build("/module_common/BrowserActivity")
                .withString(
                    "webUrl",
                    "https://app.example/shubao/shubaozuowenUser%20Agreement.htm"
                ).withString("title", "用户协议").navigation()
        }

        privacyView.setOnSingleClickListener {
            ARouter.getInstance().build("/module_common/BrowserActivity")
                .withString(
                    "webUrl",
                    "https://app.example/shubao/shubaozuowenUser%20Privacy%20Policy.htm"
                ).withString("title", "隐私政策").navigation()
        }

        childPrivacyViewView.setOnSingleClickListener {
            ARouter.getInstance().build("/module_common/BrowserActivity")
                .withString(
                    "webUrl",
                    "https://app.example/shubao/shubaozuowenChildren%27s%20User%20Privacy%20Policy.htm"
                ).withString("title", "儿童隐私协议").navigation()
        }
    }

}
