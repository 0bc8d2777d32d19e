/*
 * Shows the profile tab of the home module. Each onResume reads the stored login flag, then either
 * asks the view model for user data or resets the header to a logged-out state. The view model's
 * userData LiveData feeds processUserData, which fills the avatar, name, grade and region. Grade
 * and region names come from matching ids in the user record against JSON lists cached in SpUtils.
 * Most menu taps work only when isLogin is true and otherwise route to the login screen, so
 * isLogin must be refreshed in onResume before any tap is handled.
 */
package com.pelrefen.module.home.ui.fragment

import androidx.fragment.app.viewModels
import coil.load
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelrefen.composition.base.ktx.setOnSingleClickListener
import com.pelrefen.composition.base.ktx.setVisible
import com.pelrefen.composition.base.utils.SpUtils
import com.pelrefen.composition.base.utils.aRouterJump
import com.pelrefen.composition.base.widget.BaseDialog
import com.pelrefen.composition.common.bean.GradeBean
import com.pelrefen.composition.common.bean.RegionBean
import com.pelrefen.composition.common.bean.UserInfoBean
import com.pelrefen.composition.common.constant.DynamicUrlManager
import com.pelrefen.composition.common.constant.NetBaseUrlConstant
import com.pelrefen.composition.common.utils.FlutterUtils
import com.pelrefen.module.home.R
import com.pelrefen.module.home.databinding.HomeFragmentMineBinding
import com.pelrefen.module.home.ui.vm.MineViewModel
import com.pelrefen.module.home.ui.widget.InviteDialog
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.Toaster
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * ARouter resolves this fragment by this path string.
 */
@Route(path = "/module_home/MineFragment")
@AndroidEntryPoint
class MineFragment(): Hilt_MineFragment<HomeFragmentMineBinding, MineViewModel>() {
    override val mViewModel : MineViewModel by viewModels()
    private var inviteDialog: BaseDialog? = null
    @Inject
    lateinit var dynamicUrlManager: DynamicUrlManager
    /**
     * Written only in onResume and read by the click handlers, so it holds the stored flag as of
     * the last resume, not its live value.
     */
    private var isLogin:Boolean=false
    /**
     * 初始化邀请弹窗
     */
    private fun initInviteDialog() {
        // Whatever option id is selected, the listener opens the same invite web page that the
        // inviteView tap opens.
        inviteDialog = InviteDialog.Builder(requireActivity())
            .setListener(object : InviteDialog.OnListener {
                override fun onSelected(dialog: BaseDialog?, id: Int) {
                    val userId = SpUtils.getString("userId","")
                    val url = NetBaseUrlConstant.web_URL + "invite?userId="+userId
                    ARouter.getInstance()
                        .build("/module_common/JsAgentWebActivity")
                        .withString("url", url)
                        .withString("title", "薯包作文")
                        .navigation()
                }
            })
            .create()
        inviteDialog?.show()
    }

    /**
     * Nothing is loaded here because user data is requested in onResume, so it is refetched every
     * time the tab resumes.
     */
    override fun initRequestData() {

    }

    /**
     * 跳转微信客服
     */
    private fun jumpWeixin(){
        val appId = getString(R.string.WX_APP_ID)
        val corpId = getString(R.string.WX_CORP_ID)
        val url = getString(R.string.WX_K_URL)
        // When the client is not installed, a toast is shown and nothing else happens.
        if (isWxAppInstalled(appId)) {
            val wxApi: IWXAPI = WXAPIFactory.createWXAPI(activity, appId)
            // The chat request is sent only when the installed client's wxAppSupportAPI reaches
            // this threshold; below it the tap does nothing and no message is shown.
            val supportsOpenCustomerServiceChat = wxApi.wxAppSupportAPI >= 671090490

            if (supportsOpenCustomerServiceChat) {
                val req = WXOpenCustomerServiceChat.Req()
                req.corpId = corpId
                req.url = url
                wxApi.sendReq(req)
                // The interaction event is reported only after the request has been sent.
                mViewModel.burialuserInteraction ("我的","customer_service")
            }
        } else {
            Toaster.show("请安装微信后重试")
        }
    }
    /**
     * Creates a separate IWXAPI without an app id, registers appId on it, and returns its
     * installed check.
     */
    fun isWxAppInstalled(appId: String?): Boolean {
        val api = WXAPIFactory.createWXAPI(activity, null)
        api.registerApp(appId)
        return api.isWXAppInstalled
    }

    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this).titleBar(mBinding.titleBar).init();
        // The stored value is treated as possibly null and falls back to false.
        isLogin = SpUtils.getBoolean("isLogin",false) ?: false
        if(isLogin){
            mBinding.personalDetailsView.setVisible(true)
            // The result arrives later through the userData observer set up in initObserve.
            mViewModel.getUserData_2()
        }else{
            mBinding.personalDetailsView.setVisible(false)
            // Resets every header field that processUserData fills, so values from an earlier
            // logged-in resume do not remain.
            mBinding.nameView.setText("Hi，用户未登录")
            mBinding.levelView.setText("")
            mBinding.addressView.setText("")
            mBinding.avatarView.setImageResource(R.drawable.common_avatar)
        }
    }

    override fun createVB(): HomeFragmentMineBinding {
        return HomeFragmentMineBinding.inflate(layoutInflater)
    }

    /**
     * Because this is an extension on the binding, bare names such as inviteView refer to the
     * binding's views.
     */
    override fun HomeFragmentMineBinding.initView() {
        inviteView.setOnSingleClickListener {
            val userId = SpUtils.getString("userId","")
            val url = NetBaseUrlConstant.web_URL + "invite?userId="+userId
            ARouter.getInstance()
                .build("/module_common/JsAgentWebActivity")
                .withString("url", url)
                .withString("title", "薯包作文")
                .navigation()
        }

        // A tap on the user header does something only when logged out, when it opens login.
        userView.setOnSingleClickListener {
            if(!isLogin){
                aRouterJump("/module_login/LoginVerCodeActivity")
            }
        }
        avatarView.setOnSingleClickListener {
        }


        // Each menu entry below follows the same gate: open the target when logged in, otherwise
        // route to the login screen.
        vipImageView.setOnSingleClickListener {
            if(isLogin) {
                FlutterUtils.openFlutterPage("memberCenterPage",FlutterUtils.createParamsMap())
            }else{
                aRouterJump("/module_login/LoginVerCodeActivity")
            }
        }

        mBinding.settingView.setOnSingleClickListener {
            if(isLogin) {
                FlutterUtils.openFlutterPage("settingPage",FlutterUtils.createParamsMap())
            }else{
                aRouterJump("/module_login/LoginVerCodeActivity")
            }
        }

        mBinding.suggestView.setOnSingleClickListener {
            if(isLogin) {
                jumpWeixin()
            }else{
                aRouterJump("/module_login/LoginVerCodeActivity")
            }
        }

        mBinding.orderView.setOnSingleClickListener {
            if(isLogin) {
                FlutterUtils.openFlutterPage("orderRecordPage",FlutterUtils.createParamsMap())
            }else{
                aRouterJump("/module_login/LoginVerCodeActivity")
            }
        }

        mBinding.correctView.setOnSingleClickListener {
            if(isLogin) {
                // The "data" value differs per page: the string "1" here, "2" for exercises, and
                // the Int 0 for favorites, each passed through createParamsMap.
                val data = mapOf("data" to "1")
                FlutterUtils.openFlutterPage("practiceRecordPage",FlutterUtils.createParamsMap(params = data))
            }else{
                aRouterJump("/module_login/LoginVerCodeActivity")
            }
        }

        mBinding.practiceView.setOnSingleClickListener {
            if(isLogin) {
                val data = mapOf("data" to "2")
                FlutterUtils.openFlutterPage("specializeMyExercisesPage",FlutterUtils.createParamsMap(params = data))
            }else{
                aRouterJump("/module_login/LoginVerCodeActivity")
            }
        }
        mBinding.modelView.setOnSingleClickListener {
            if(isLogin) {
                val data = mapOf("data" to 0)
                FlutterUtils.openFlutterPage("myFavoritesAndLikesPage",FlutterUtils.createParamsMap(params = data))
            }else{
                aRouterJump("/module_login/LoginVerCodeActivity")
            }
        }

    }
    /**
     * Runs on each non-null userData emission and fills the header fields from the user record and
     * the cached grade and region lists.
     */
    private fun processUserData(data: UserInfoBean) {

        val imageUrl = data.url
        // With a null or empty url no load starts, so the avatar keeps whatever image it already
        // shows.
        if (!imageUrl.isNullOrEmpty()) {
            mBinding.avatarView.load(imageUrl) {
                crossfade(true)
                placeholder(R.drawable.common_avatar) // 设置占位图
            }
        }


        // With an empty userName and mobilePhone "13800001234", takeLast(6) gives "001234" and the
        // name shows as "薯包001234".
        val showName = if(data.userName.isNullOrEmpty()){
            "薯包"+data.mobilePhone.takeLast(6)
        }else{
            data.userName
        }
        mBinding.nameView.setText(showName)

        var gradeList:List<GradeBean>? = null
        var regionList:List<RegionBean>? = null

        val gradeData = SpUtils.getString("grade", "")
        val regionData = SpUtils.getString("region", "")

        // Each list is parsed only when its cached JSON is non-empty; otherwise it stays null, and
        // the matching label is set to null text.
        if(!regionData.isNullOrEmpty()){
            regionList = convertJsonToRegionList(regionData)
        }
        if(!gradeData.isNullOrEmpty()){
            gradeList = convertJsonToList(gradeData)
        }
        // Takes the first grade whose id equals educationLevel; with no match or no list, grade is
        // null.
        val grade = gradeList?.firstOrNull { it.id == data.educationLevel }

        mBinding.levelView.setText(grade?.name)

        val region = regionList?.firstOrNull { it.id == data.areaId }

        mBinding.addressView.setText(region?.name)


    }
    /**
     * The TypeToken keeps the generic element type, so Gson builds GradeBean items rather than
     * untyped maps; a new Gson is created on every call.
     */
    fun convertJsonToList(jsonString: String): List<GradeBean> {
        val gson = Gson()
        val listType = object : TypeToken<List<GradeBean>>() {}.type
        return gson.fromJson(jsonString, listType)
    }

    fun convertJsonToRegionList(jsonString: String): List<RegionBean> {
        val gson = Gson()
        val listType = object : TypeToken<List<RegionBean>>() {}.type
        return gson.fromJson(jsonString, listType)
    }

    override fun initObserve() {
        // The fragment is the lifecycle owner, and null emissions are skipped, so the header keeps
        // its previous values.
        mViewModel.userData.observe(this) { result ->
            result?.let {
                processUserData(it)
            }
        }
    }
}
