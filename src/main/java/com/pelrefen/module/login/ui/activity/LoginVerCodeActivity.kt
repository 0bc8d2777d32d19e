/*
 * Drives the login screen through two routes: a one-tap login page run by PhoneNumberAuthHelper,
 * and an SMS-code route that sends the number typed in loginPhone to the next page.
 * initRequestData fetches the device number, then builds the auth helper in sdkInit, then
 * configures and opens the one-tap page in oneKeyLogin. A one-tap token goes from onTokenSuccess
 * to mViewModel.login. The resulting loginData, or an AuthResultEvent named "auth", ends in
 * processUserData, which stores the session, picks the next screen and closes both the auth page
 * and this activity. The LiveData observers in initObserve turn view-model results into toasts,
 * dialogs and navigation.
 */
package com.pelrefen.module.login.ui.activity

import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pelrefen.composition.base.ktx.setOnSingleClickListener
import com.pelrefen.composition.base.manager.InputTextManager
import com.pelrefen.composition.base.other.DoubleClickHelper
import com.pelrefen.composition.base.utils.ActivityStackManager
import com.pelrefen.composition.base.utils.DateUtils
import com.pelrefen.composition.base.utils.PageAnalytics
import com.pelrefen.composition.base.utils.SpUtils
import com.pelrefen.composition.base.utils.StatusBarUtils
import com.pelrefen.composition.base.utils.aRouterJump
import com.pelrefen.composition.base.widget.BaseDialog
import com.pelrefen.composition.common.bean.UserInfoBean
import com.pelrefen.composition.common.constant.DynamicUrlManager
import com.pelrefen.composition.common.eventBus.AuthResultEvent
import com.pelrefen.composition.common.utils.toast
import com.pelrefen.module.login.R
import com.pelrefen.module.login.databinding.LoginActivityVerCodeBinding
import com.pelrefen.module.login.ui.vm.LoginCodeViewModel
import com.pelrefen.module.login.ui.widget.MessageDialog
import com.pelrefen.module.login.ui.widget.ProtocolDialog
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import com.hjq.toast.Toaster
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import javax.inject.Inject

/**
 * 登录页面
 */
@PageAnalytics
@Route(path = "/module_login/LoginVerCodeActivity")
@AndroidEntryPoint
class LoginVerCodeActivity : Hilt_LoginVerCodeActivity<LoginActivityVerCodeBinding, LoginCodeViewModel>() {

    /**
     * Set by Hilt during the generated base class's onCreate, so it is not usable from a
     * constructor or field initializer.
     */
    @Inject
    lateinit var dynamicUrlManager: DynamicUrlManager

    /**
     * Null until sdkInit runs and null again after onDestroy, so most calls go through ?. and do
     * nothing outside that window.
     */
    private var mPhoneNumberAuthHelper: PhoneNumberAuthHelper? = null

    //重写父类中创建ViewModel的方法
    override val mViewModel: LoginCodeViewModel by viewModels()

    //创建 ViewBinding
    override fun createVB(): LoginActivityVerCodeBinding =
        LoginActivityVerCodeBinding.inflate(layoutInflater)

    /**
     * 初始化弹框
     */
    private fun initPersonalPolicy() {

        // The link ranges and the branches in onLinkClick both come from indexOf on this same
        // string, so the two stay in step when the wording changes. Each lookup matches only the
        // first occurrence of its phrase.
        val message = "欢迎您使用薯包作文，我们对每一位用户的隐私权采取高度尊重且保护的态度。\n" +
                "1、为了更好的提供作文推荐等相关服务，协助您排查使用过程中遇到的问题，我们会根据您在使用过程中的具体功能需要，申请必要的用户信息。比如设备信息、拍照、等相关权限。\n" +
                "2、您可以通过阅读薯包作文用户协议和隐私政策，了解我们申请使用相关权限的情况，以及对您个人隐私的保护措施。\n" +
                "如果您点击“同意”则视为您同意用户协议和隐私政策的全部内容。"
        //提示弹窗
        ProtocolDialog.Builder(this)
            .setTitle("个人信息保护政策")
            //设置内容
            .setMessage(
                message,
                listOf(
                    Pair(
                        message.indexOf("用户协议"),
                        message.indexOf("用户协议") + "用户协议".length
                    ),
                    Pair(
                        message.indexOf("隐私政策"),
                        message.indexOf("隐私政策") + "隐私政策".length
                    )
                )
            )
            .setCancelable(false)
            .setListener(object : ProtocolDialog.OnListener {
                // Storing protocolFlag as true stops initView from showing this dialog on later
                // launches.
                override fun onConfirm(dialog: BaseDialog?) {
                    SpUtils.put("protocolFlag", true)
                }

                // The dialog cannot be dismissed with back or an outside tap, so refusing the
                // policy is the only other way out, and it closes the app.
                override fun onCancel(dialog: BaseDialog?) {
                    quit()
                }

                // start is matched against the same indexOf values that were used to build the
                // link ranges, so each link opens its own document page.
                override fun onLinkClick(dialog: BaseDialog?, start: Int, end: Int) {
                    when (start) {
                        message.indexOf("用户协议") -> {
                            ARouter.getInstance().build("/module_common/BrowserActivity")
                                .withString(
                                    "webUrl",
                                    "https://app.example/shubao/shubaozuowenUser%20Agreement.htm"
                                )
                                .withString("title", "用户协议")
                                .navigation()
                        }

                        message.indexOf("隐私政策") -> {
                            ARouter.getInstance().build("/module_common/BrowserActivity")
                                .withString(
                                    "webUrl",
                                    "https://app.example/shubao/shubaozuowenUser%20Privacy%20Policy.htm"
                                )
                                .withString("title", "隐私政策")
                                .navigation()
                        }
                    }
                }

            })
            .show()
    }

    /**
     * 初始化协议
     */
    private fun initProtocol() {
        //协议
        val protocolString = "我已阅读并同意薯包作文用户协议、隐私政策、儿童隐私政策"

        // Offsets in this string: "用户协议" spans 11 to 15, the first "隐私政策" spans 16 to 20 and
        // "儿童隐私政策" spans 21 to 27. The standalone "隐私政策" comes before the children's one, so
        // indexOf finds it and not the copy inside "儿童隐私政策".
        val spanString = SpannableString(protocolString)
        val unProtocalStrList = listOf("用户协议", "隐私政策", "儿童隐私政策")
        // Each phrase gets its own ClickableSpan that captures protocolStr. onClick can therefore
        // branch on the phrase text instead of on offsets.
        unProtocalStrList.forEach { protocolStr ->
            val start = protocolString.indexOf(protocolStr)
            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    when (protocolStr) {
                        "用户协议" -> {
                            ARouter.getInstance().build("/module_common/BrowserActivity")
                                .withString(
                                    "webUrl",
                                    "https://app.example/shubao/shubaozuowenUser%20Agreement.htm"
                                )
                                .withString("title", protocolStr)
                                .navigation()
                        }

                        "隐私政策" -> {
                            ARouter.getInstance().build("/module_common/BrowserActivity")
                                .withString(
                                    "webUrl",
                                    "https://app.example/shubao/shubaozuowenUser%20Privacy%20Policy.htm"
                                )
                                .withString("title", protocolStr)
                                .navigation()
                        }

                        "儿童隐私政策" -> {
                            ARouter.getInstance().build("/module_common/BrowserActivity")
                                .withString(
                                    "webUrl",
                                    "https://app.example/shubao/shubaozuowenChildren%27s%20User%20Privacy%20Policy.htm"
                                )
                                .withString("title", protocolStr)
                                .navigation()
                        }
                    }
                }

                // super first applies the default link style, and the lines after it replace the
                // color and remove the underline.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = Color.parseColor("#1980FF")
                    ds.isUnderlineText = false

                }
            }
            // The end is start plus the phrase length. For example, "儿童隐私政策" at 21 ends at 27,
            // which is exclusive.
            spanString.setSpan(
                clickableSpan,
                start,
                start + protocolStr.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        // Clickable spans only receive taps when LinkMovementMethod is installed, so both
        // assignments are needed.
        mBinding.tvProtocol?.text = spanString
        mBinding.tvProtocol?.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * 一键登录
     */
    private fun oneKeyLogin() {

        //env check
        mPhoneNumberAuthHelper?.checkEnvAvailable(1)

        // On API level 26 the auth page follows the orientation of the activity below it. On every
        // other level it is held in portrait and rotated by the sensor.
        val screenOrientation = if (Build.VERSION.SDK_INT == 26
        ) ActivityInfo.SCREEN_ORIENTATION_BEHIND
        else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT

        // Image names such as "base_checkbox_checked" and "common_auth_bg" are resource names that
        // the auth page looks up. When a setter appears twice in this chain, such as setLogoWidth,
        // the builder keeps the last value.
        val uiConfig =
            AuthUIConfig.Builder().setAppPrivacyOne("用户协议", "https://app.example/shubao/shubaozuowenUser%20Agreement.htm")
                .setAppPrivacyTwo("隐私政策", "https://app.example/shubao/shubaozuowenUser%20Privacy%20Policy.htm")
                .setAppPrivacyColor(
                    Color.parseColor("#9C9CA0"), Color.parseColor("#1980FF")
                ).setPrivacyBefore("我已阅读并同意").setUncheckedImgPath("base_compound_normal")
                .setCheckedImgPath("base_checkbox_checked").setPrivacyTextSize(12).setPrivacyMargin(26)
                .setSwitchAccHidden(false).setLogoWidth(250).setLogoHeight(24).setLogoWidth(110).setLogoOffsetY(52).setNumberSizeDp(22)
                .setLogBtnHeight(44).setLogBtnToastHidden(true)
                .setNavColor(0).setStatusBarColor(0).setNavText("一键登录").setNavTextColor(Color.parseColor("#262627")).setNavTextSizeDp(16)
                .setWebViewStatusBarColor(Color.parseColor("#026ED2")).setLightColor(true).setBottomNavColor(0)
                .setNavReturnImgPath("common_close_bg").setNavReturnImgWidth(35).setNavReturnImgHeight(35)
                .setSloganText("若该手机号未注册，我们将为您自动注册").setSloganOffsetY(88)
                // 隐私栏点击拦截
                .setProtocolAction("com.pelrefen.shubao.protocolWeb")
                .setSloganTextColor(Color.parseColor("#9C9CA0"))
                .setSloganTextSizeDp(12).setLogBtnText("本机号码一键登录").setLogBtnTextColor(Color.parseColor("#FFFFFF"))
                .setLogBtnTextSizeDp(16).setLogBtnMarginLeftAndRight(32).setSwitchAccText("其他手机号码登录")
                .setSwitchAccTextColor(Color.parseColor("#1980FF")).setSwitchAccTextSizeDp(14)
                .setWebNavTextSizeDp(20).setAuthPageActIn("in_activity", "out_activity")
                .setAuthPageActOut("in_activity", "out_activity").setProtocolShakePath("protocol_shake")
                .setVendorPrivacyPrefix("《").setVendorPrivacySuffix("》").setPageBackgroundPath("common_auth_bg")
                .setLogoImgPath("login_auth_logo").setLogBtnBackgroundPath("base_button_circle_selector")
                .setScreenOrientation(screenOrientation)
                .create()
        // The config, click listener and page options must all be set before getLoginToken opens
        // the page, because they are applied when it opens.
        mPhoneNumberAuthHelper?.setAuthUIConfig(uiConfig)
        //授权页点击事件监听
        mPhoneNumberAuthHelper?.setUIClickListener { code, context, jsonString ->
            onOneKeyLoginResult(code, context, jsonString)
        }
        //由用户自行控制授权页的关闭
        mPhoneNumberAuthHelper?.userControlAuthPageCancel()

        //授权页使用日间模式
        mPhoneNumberAuthHelper?.setAuthPageUseDayLight(true)

        mPhoneNumberAuthHelper?.keepAuthPageLandscapeFullSreen(true)

        // This needs sdkInit to have run first. Otherwise mPhoneNumberAuthHelper is null here and
        // !! throws. initRequestData calls them in the right order.
        mPhoneNumberAuthHelper!!.expandAuthPageCheckedScope(true)

        //获取登录token
        getLoginToken(2000)

    }


    /**
     * Requests the login token.
     *
     * @param timeOut Interface timeout
     */
    private fun getLoginToken(timeOut: Int) {
        // The result does not come back from this call. It arrives later through the
        // TokenResultListener registered in sdkInit.
        mPhoneNumberAuthHelper?.getLoginToken(this, timeOut)
    }


    /**
     * Handles clicks on the one-key login page.
     */
    private fun onOneKeyLoginResult(code: String?, message: Context?, jsonObj: String?) {
        // A null or empty payload leaves logJO null. A payload that cannot be parsed becomes an
        // empty JSONObject. The two cases act differently under "700002".
        var logJO: JSONObject? = null
        try {
            if (!jsonObj.isNullOrEmpty()) {
                logJO = JSONObject(jsonObj)
            }
        } catch (e: JSONException) {
            logJO = JSONObject()
        }
        when (code) {
            "700002" -> {
                // With null logJO the value falls back to true, so no toast is shown. With an
                // empty object, optBoolean returns false and the "请同意服务条款" toast appears.
                val isChecked = logJO?.optBoolean("isChecked") ?: true
                val authPageCheckBoxHint = if (isChecked) false else true
                if (authPageCheckBoxHint) {
                    Toaster.show("请同意服务条款")
                }
            }
            "700010" -> {
                // userControlAuthPageCancel hands closing of the page to this code, so codes
                // "700010" and "700011" must call quitLoginPage explicitly.
                mPhoneNumberAuthHelper?.quitLoginPage()
            }
            "700011" -> {
                mPhoneNumberAuthHelper?.quitLoginPage()
            }
            else -> {
            }
        }
    }

    /**
     * 检查用户协议
     */
    private fun processCheck(flag: Boolean) {
        // This runs only when isCheckEnabled emits false. A true value shows nothing.
        if (!flag) {
            // The span pairs are hard-coded character offsets into this message. For example,
            // (12,16) covers "隐私政策" at indexes 12 to 15. Any wording change must update both these
            // pairs and the start values in onLinkClick.
            MessageDialog.Builder(this)
                .setMessage(
                    "你需要同意薯包用户协议、隐私政策、儿童隐私政策",
                    listOf(
                        Pair(
                            5,
                            11
                        ),
                        Pair(
                            12,
                            16
                        ),
                        Pair(
                            17,
                            23
                        )
                    )
                )
                .setCancelable(false)
                .setListener(object :
                    MessageDialog.OnListener {
                    // Confirming ticks the checkbox and repeats the same getCode request that the
                    // commit button makes, now with agreement set to true.
                    override fun onConfirm(dialog: BaseDialog?) {
                        mBinding.checkBox.isChecked = true
                        mViewModel.getCode(
                            this@LoginVerCodeActivity,
                            mBinding.loginPhone,
                            mBinding.checkBox.isChecked
                        )
                    }

                    override fun onCancel(dialog: BaseDialog?) {

                    }

                    override fun onLinkClick(dialog: BaseDialog?, start: Int, end: Int) {
                        // start is the first offset of the tapped pair (5, 12 or 17), which
                        // selects the document to open.
                        when (start) {
                            5 -> {
                                ARouter.getInstance().build("/module_common/BrowserActivity")
                                    .withString(
                                        "webUrl",
                                        "https://app.example/shubao/shubaozuowenUser%20Agreement.htm"
                                    )
                                    .withString("title", "用户协议")
                                    .navigation()
                            }

                            12 -> {
                                ARouter.getInstance().build("/module_common/BrowserActivity")
                                    .withString(
                                        "webUrl",
                                        "https://app.example/shubao/shubaozuowenUser%20Privacy%20Policy.htm"
                                    )
                                    .withString("title", "隐私政策")
                                    .navigation()
                            }

                            17 -> {
                                ARouter.getInstance().build("/module_common/BrowserActivity")
                                    .withString(
                                        "webUrl",
                                        "https://app.example/shubao/shubaozuowenChildren%27s%20User%20Privacy%20Policy.htm"
                                    )
                                    .withString("title", "儿童隐私政策")
                                    .navigation()
                            }
                        }
                    }
                })
                .show()
        }
    }

    /**
     * 获取验证码
     */
    private fun processCode(data: String) {
        // The phone number passed on is read again from loginPhone, not taken from data.
        toast(this, "发送成功")
        ARouter.getInstance().build("/module_login/CheckCodeActivity")
            .withString("phone", mBinding.loginPhone.text.toString())
            .navigation()
    }

    /**
     * 显示错误信息
     */
    private fun processErrorCodeData(data: String) {
        toast(this, data)
    }

    /**
     * 设备编号参数
     */
    private fun processSnData(data: UserInfoBean?) {
        // With no device record, or a record with an empty sn, the title becomes "绑定账号" and the
        // phone field is left unfilled.
        if (data == null || data.sn.isNullOrEmpty()) {
            mBinding.dialogTv1.text = "绑定账号"
            return
        }
        // A phone number that is present on the record pre-fills the input.
        data.phone?.let {
            mBinding.loginPhone.setText(data.phone)
        }
    }

    /**
     * 设置用户信息
     */
    private fun processUserData(data: UserInfoBean) {
        // This is reached from both the loginData observer and the "auth" EventBus event, so both
        // login routes store the session the same way.
        SpUtils.putBean("user", data)
        SpUtils.put("token", data.token)
        // userId and isLogin are written only when the user has an id. A bean without one leaves
        // the user shown as not logged in.
        data.id?.let {
            SpUtils.put("userId", it)
            SpUtils.put("isLogin", true)
        }
        // isFirst is written only once. Later logins leave whatever value is already stored.
        if (SpUtils.contains("isFirst") == false) {
            SpUtils.put("isFirst", true)
        }

        // The bean is read back from storage instead of using data. An educationLevel of exactly 0
        // opens grade selection, while null or any other value goes to the main page.
        val educationLevel = SpUtils.getBean("user", UserInfoBean::class.java)?.educationLevel
        if (educationLevel == 0) {
            aRouterJump("/module_login/SelectGradeActivity")
        } else {
            aRouterJump("/module_home/MainActivity")
        }

        // Reports the login as "one-click" with the current time formatted to the second.
        mViewModel.burialLogin(
            "one-click",
            DateUtils.getDateFormatString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
        )
        // The page must be closed here because closing was given to this code. Otherwise it would
        // stay on top after the activity finishes.
        mPhoneNumberAuthHelper?.quitLoginPage()
        finish()
    }


    override fun initObserve() {
        // Each observer drops null emissions and sends non-null values to its matching process
        // method.
        mViewModel.loginData.observe(this) { data ->
            data?.run {
                processUserData(this)
            }
        }
        mViewModel.codeData.observe(this) { data ->
            data?.run {
                processCode(this)
            }
        }

        mViewModel.errorCodeData.observe(this) { data ->
            data?.run {
                processErrorCodeData(this)
            }
        }

        // The commit button and the dialog confirm both call getCode, which leads to this observer
        // when the agreement state is reported.
        mViewModel.isCheckEnabled.observe(this) { data ->
            data?.run {
                processCheck(this)
            }
        }

        mViewModel.snData.observe(this) { data ->
            data?.run {
                processSnData(this)
            }
        }
    }

    /**
     * getSn starts the device lookup that processSnData handles. sdkInit must come before
     * oneKeyLogin, which uses the helper it creates.
     */
    override fun initRequestData() {
        mViewModel.getSn()
        sdkInit()
        oneKeyLogin()
    }

    private fun sdkInit() {
        // Obtain the auth helper instance
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(this, object : TokenResultListener {
            // "600000" with a non-empty token is the only path that starts a server login. Its
            // result comes back through loginData. Parse errors are caught and printed, so a bad
            // payload does nothing.
            override fun onTokenSuccess(s: String) {
                mPhoneNumberAuthHelper?.hideLoginLoading()
                try {
                    val tokenRet: TokenRet = TokenRet.fromJson(s)
                    if ("600001" == tokenRet.code) {
                        // 唤起授权页成功
                    }
                    if ("600000" == tokenRet.code) {
                        if (tokenRet.token.isNotEmpty()) {
                            mPhoneNumberAuthHelper?.hideLoginLoading()
                            mViewModel.login(tokenRet.token)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // On failure the loading view and auth page are closed and the token listener is
            // detached. The SMS-code form stays usable.
            override fun onTokenFailed(s: String) {
                mPhoneNumberAuthHelper?.hideLoginLoading()
                mPhoneNumberAuthHelper?.quitLoginPage()
                mPhoneNumberAuthHelper?.setAuthListener(null)
            }
        })
        // 设置秘钥
        mPhoneNumberAuthHelper?.setAuthSDKInfo(getString(R.string.Ali_Auth_ID))
    }

    /**
     * 处理授权结果事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onListEvent(event: AuthResultEvent) {
        val eventName = event.eventName
        val user = event.user
        // Only events named "auth" log the user in. Any other name is ignored. The subscriber is
        // delivered on the main thread, so processUserData can touch views directly.
        if (eventName == "auth") {
            processUserData(user)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching both listeners and dropping the reference keeps helper callbacks from reaching
        // this activity after it is destroyed.
        mPhoneNumberAuthHelper?.setAuthListener(null)
        mPhoneNumberAuthHelper?.setUIClickListener(null)
        mPhoneNumberAuthHelper = null

    }

    override fun LoginActivityVerCodeBinding.initView() {
        // The privacy dialog appears until the user has once confirmed it, which stores
        // protocolFlag as true.
        if (SpUtils.getBoolean("protocolFlag", false) == false) {
            initPersonalPolicy()
        }
        //关闭其他activity
        ActivityStackManager.popOtherActivity()
        logoView.setOnSingleClickListener { }
        // Any user with a non-null educationLevel goes to the main page. Otherwise grade selection
        // opens with loginFlag "1". Note the different test from processUserData, which checks for
        // exactly 0.
        backView.setOnSingleClickListener {
            val user = SpUtils.getBean("user", UserInfoBean::class.java)
            if (user?.educationLevel != null) aRouterJump("/module_home/MainActivity")
            else {
                ARouter.getInstance().build("/module_login/SelectGradeActivity")
                    .withString("loginFlag", "1")
                    .navigation()
            }

        }

        initProtocol()

        // InputTextManager ties the state of the commit view to whether loginPhone is filled in.
        // It is skipped when the binding has no loginCommit.
        loginCommit?.let { view ->
            // 判断表单是否填满
            InputTextManager.with(this@LoginVerCodeActivity).addView(loginPhone).setMain(view).build()
        }

        // The current checkbox state is passed along, and the view model's answer comes back
        // through isCheckEnabled or codeData.
        mBinding.loginCommit.setOnSingleClickListener {
            mViewModel.getCode(
                this@LoginVerCodeActivity,
                loginPhone,
                mBinding.checkBox.isChecked
            )
        }

    }

    /**
     * 当前activity的返回键
     */
    override fun onBackPressed() {
        // The first press only shows the exit hint. A press that DoubleClickHelper counts as a
        // double click quits the app.
        if (!DoubleClickHelper.isOnDoubleClick()) {
            toast(this, R.string.base_exit_hint)
        } else {
            quit()
        }
    }

    /**
     * 导航栏
     */
    override fun setStatusBar() {
        super.setStatusBar()
        // The toolbar is adjusted only after the base class has set up the status bar.
        StatusBarUtils.setTitleBar(mBinding.toolbar)
    }
}
