/*
 * Hosts a JsAgentWebFragment that shows the routed URL, and turns share requests from the page
 * into Umeng shares. initView passes title and webUrl to the fragment as arguments and registers
 * this activity as its message listener, so both fields need to be set before initView runs. A
 * page message reaches onFragmentMessage, which asks the view model for a link key tagged with
 * share type 1 or 2. The keyData observer then hands that pair to processKeyData, which stores the
 * key and calls initShare. onActivityResult forwards results to UMShareAPI so the share flow it
 * started can finish.
 */
package com.pelrefen.composition.common.ui.webview

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelrefen.composition.base.utils.StatusBarUtils
import com.pelrefen.composition.common.R
import com.pelrefen.composition.common.constant.NetBaseUrlConstant
import com.pelrefen.composition.common.databinding.CommonJsagentActivityBinding
import com.pelrefen.composition.common.ui.dialog.ShareDialog
import com.pelrefen.composition.common.ui.vm.CommonViewModel
import com.pelrefen.composition.common.umeng.Platform
import com.pelrefen.composition.common.umeng.UmHelper
import com.pelrefen.composition.common.umeng.UmengShare
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.hjq.toast.Toaster
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject

@AndroidEntryPoint
@Route(path = "/module_common/JsAgentWebActivity")
class JsAgentWebActivity : Hilt_JsAgentWebActivity<CommonJsagentActivityBinding, CommonViewModel>(),
    JsAgentWebFragment.FragmentMessageListener {
    @Autowired(name = "url")
    @JvmField
    var webUrl: String? = null

    @Autowired(name = "title")
    @JvmField
    var title: String? = ""
    /**
     * Holds the latest link key, which initShare appends to the coupon URL.
     */
    var key: String? = ""
    override val mViewModel: CommonViewModel by viewModels()
    /**
     * The link is web_URL + "getCoupon?code=" + key, so key "abc" gives "...getCoupon?code=abc"
     * and a null key gives "code=null". Type 1 shares straight to WeChat and reacts only to
     * success. Type 2 opens ShareDialog with toasts for success, cancel and error. Any other type
     * does nothing.
     */
    private fun initShare(type: Int) {
        val web =
            UMWeb(NetBaseUrlConstant.web_URL + "getCoupon?code=" + key)
        web.setTitle("薯包作文")
        web.setThumb(UMImage(this, R.drawable.base_ic_logo))
        web.setDescription("薯包作文送你免费福利了")
        when (type) {
            1 -> {
                val action = ShareAction(this)
                action.withMedia(web)
                UmHelper.share(
                    this,
                    Platform.WECHAT,
                    action,
                    object : UmengShare.OnShareListener {
                        override fun onSucceed(platform: Platform?) {
                            Toaster.show("分享成功")
                        }
                    }
                )
            }
            2 -> ShareDialog.Builder(this)
                .setShareLink(web)
                .setListener(object : UmengShare.OnShareListener {
                    override fun onSucceed(platform: Platform?) {
                        Toaster.show("分享成功")
                    }

                    override fun onCancel(platform: Platform?) {
                        Toaster.show("分享取消")
                    }

                    override fun onError(platform: Platform?, t: Throwable) {
                        Toaster.show(t.message)
                    }
                })
                .show()
        }
    }

    /**
     * The first value of the pair is the key and the second is the share type. The key is stored
     * before initShare runs because initShare reads it.
     */
    private fun processKeyData(data: Pair<String?, Int>) {
        key = data.first
        initShare(data.second)
    }

    override fun initObserve() {
        // The observer is bound to this activity's lifecycle. Null emissions are skipped, and so is
        // a key already held when observing starts, so a recreated activity does not share again.
        var heldKey = mViewModel.keyData.value
        mViewModel.keyData.observe(this) {
            // The comparison is by identity and heldKey is cleared after the first emission, so
            // only that exact object is skipped, and only once. A later equal pair still shares.
            if (it != null && it === heldKey) {
                heldKey = null
                return@observe
            }
            heldKey = null
            it?.let { processKeyData(it) }
        }
    }

    /**
     * Nothing is fetched up front, because the link key is requested only when the page asks to
     * share.
     */
    override fun initRequestData() {}
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    // Messages from the web page; share requests fetch a link key first
    override fun onFragmentMessage(action: String?, data: String?) {
        // This throws JSONException if data is not JSON object text, and nothing here catches it.
        val jsonObject = JSONObject(data)
        val target = jsonObject.optString("target")
        val jsonData = jsonObject.optJSONObject("data")
        // The "shareWeiXin" target maps to type 1 and "shareMore" to type 2. Every other action or
        // target is ignored.
        if (action == "callmethod") {
            if (target == "shareWeiXin") {
                mViewModel.getUserLinkKey(1)
            } else if (target == "shareMore") {
                mViewModel.getUserLinkKey(2)
            }
        }
    }

    override fun setStatusBar() {
        super.setStatusBar()
        StatusBarUtils.setTitleBar(mBinding.containerFramelayout)
        StatusBarUtils.setStatusBarColor(
            this,
            ContextCompat.getColor(this, R.color.base_white)
        )
    }

    override fun createVB(): CommonJsagentActivityBinding {
        return CommonJsagentActivityBinding.inflate(layoutInflater)
    }

    override fun CommonJsagentActivityBinding.initView() {
        // The fragment receives the title under "name" and the page address under "url".
        val args = Bundle()
        args.putString("name", title)
        args.putString("url", webUrl)
        val jsAgentWebFragment = JsAgentWebFragment.newInstance(args)
        // The listener is set before the transaction so page messages reach onFragmentMessage.
        jsAgentWebFragment.setOnFragmentInteractionListener(this@JsAgentWebActivity)
        // The fragment is added into the container rather than replacing its contents, and commit
        // schedules the transaction instead of running it at once.
        supportFragmentManager.beginTransaction()
            .add(containerFramelayout.id, jsAgentWebFragment).commit()
    }
}
