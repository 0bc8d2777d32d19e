/*
 * Shows the current user's avatar, name, grade and region, plus a membership card, and links to
 * related user pages; the class is reached through ARouter and injected by Hilt. User data is
 * requested once in initRequestData, while membership data is requested again on every onResume.
 * Both arrive through the view model's LiveData, which initObserve passes to processUserData and
 * processMemberData when the value is non-null. Grade and region names come from matching the
 * user's ids against JSON lists cached in SpUtils under "grade" and "region".
 */
package com.pelrefen.module.user.ui.activity

import androidx.activity.viewModels
import coil.load
import coil.size.Scale
import coil.transform.CircleCropTransformation
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelrefen.composition.base.ktx.setOnSingleClickListener
import com.pelrefen.composition.base.ktx.setVisible
import com.pelrefen.composition.base.utils.DateUtils
import com.pelrefen.composition.base.utils.SpUtils
import com.pelrefen.composition.base.utils.StatusBarUtils
import com.pelrefen.composition.base.utils.aRouterJump
import com.pelrefen.composition.common.bean.GradeBean
import com.pelrefen.composition.common.bean.MemberBean
import com.pelrefen.composition.common.bean.RegionBean
import com.pelrefen.composition.common.bean.UserInfoBean
import com.pelrefen.composition.common.constant.DynamicUrlManager
import com.pelrefen.composition.common.utils.FlutterUtils
import com.pelrefen.module.user.R
import com.pelrefen.module.user.databinding.UserActivityCenterBinding
import com.pelrefen.module.user.ui.vm.UserCenterViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.hjq.toast.Toaster
import javax.inject.Inject

@Route(path = "/module_user/CenterActivity")
@AndroidEntryPoint
class CenterActivity : Hilt_CenterActivity<UserActivityCenterBinding,UserCenterViewModel>() {

    @Inject
    lateinit var dynamicUrlManager: DynamicUrlManager

    override val mViewModel: UserCenterViewModel by viewModels()

    /**
     * Switches the layout on data.type. Type 0 shows the buy entry and logo and hides the card.
     * Type 1 shows the card and fills it according to data.expire. Type 2 shows the card and
     * vipContent1 without setting any text. Any other type leaves the views as they were.
     */
    private fun processMemberData(data: MemberBean) {
        when(data.type){
            0->{
                mBinding.buyVip.setVisible(true)
                mBinding.logoView.setVisible(true)
                mBinding.vipContentView.setVisible(false)
            }
            // 薯包会员
            1->{
                mBinding.buyVip.setVisible(false)
                mBinding.logoView.setVisible(false)
                mBinding.vipContentView.setVisible(true)
                mBinding.vipTitle1.text = "薯包会员"
                val times = kotlin.math.max(data.times - data.usedTimes, 0L)
                // Only expire values 0 and 1 are handled, so any other value keeps whatever the
                // card showed before.
                if (data.expire == 0) {
                    mBinding.vipLeftLogo.setImageResource(R.drawable.vip_icon)
                    mBinding.vipExpiredContent.setVisible(false)
                    mBinding.vipBuyBtn.setVisible(false)
                    mBinding.vipContent1.setVisible(true)
                    // The day count from DateUtils.daysUntilTimestamp(data.end) is turned into a
                    // string and inserted into the user_center_Remaining resource.
                    val date = DateUtils.daysUntilTimestamp(data.end).toString()
                    mBinding.vipContent1.text = getString(R.string.user_center_Remaining,date)
                    mBinding.vipTimeView.setVisible(true)
                    mBinding.vipTimeView.text = "${DateUtils.getDateFormatString(data.end,"yyyy-MM-dd")}到期"
                } else if (data.expire == 1) {
                    mBinding.vipLeftLogo.setImageResource(R.drawable.user_icon_no_vip)
                    mBinding.vipContent1.setVisible(false)
                    mBinding.vipTimeView.setVisible(false)
                    mBinding.vipExpiredContent.setVisible(true)
                    mBinding.vipExpiredContent.text = "${DateUtils.getDateFormatString(data.end,"yyyy-MM-dd")}已过期"
                    mBinding.vipBuyBtn.setVisible(true)
                }
            }
            2->{
                mBinding.buyVip.setVisible(false)
                mBinding.logoView.setVisible(false)
                mBinding.vipContentView.setVisible(true)
                mBinding.vipContent1.setVisible(true)
            }
        }
    }
    private fun processUserData(data: UserInfoBean) {
        data.toString()
        // A null or empty url loads the bundled default avatar, cropped to a circle. Otherwise the
        // remote image crossfades in over the same default used as a placeholder.
        if (data.url.isNullOrEmpty()) {
            mBinding.avatarView.load(R.drawable.common_avatar) {
                transformations(CircleCropTransformation())
                scale(Scale.FILL)
            }

        } else {
            mBinding.avatarView.load(data.url) {
                crossfade(true)
                placeholder(R.drawable.common_avatar)
                transformations(CircleCropTransformation())
            }
        }
        if (data.userName.isNullOrEmpty()){
            // With no user name, a fallback is built from the last six characters of mobilePhone.
            // takeLast returns the whole string when it is shorter, so "12345" gives "薯包12345".
            mBinding.nameView.text = "薯包${data.mobilePhone.takeLast(6)}"
        } else {
            mBinding.nameView.text = data.userName
        }
        // Both lists default to an empty string. Gson returns null for empty input, so the lookups
        // below yield null and both text views are cleared.
        val gradeJson = SpUtils.getString("grade","")
        val regionJson = SpUtils.getString("region","")
        val regionBeans = regionJson?.let { convertJsonToRegionList(it) }
        val gradeBeans = gradeJson?.let { convertJsonToList(it) }

        // find takes the first entry whose id equals the user's value. When no entry matches, null
        // is assigned and the view shows nothing.
        val gradeName = gradeBeans?.find { it.id == data.educationLevel }?.name
        mBinding.levelView.text = gradeName
        val regionName = regionBeans?.find { it.id == data.areaId }?.name
        mBinding.addressView.text = regionName
    }


    /**
     * The anonymous TypeToken subclass keeps the List<GradeBean> element type for Gson at runtime.
     * Malformed JSON makes Gson throw rather than return null.
     */
    fun convertJsonToList(jsonString: String): List<GradeBean>? {
        val gson = Gson()

        return gson.fromJson(jsonString,  object : TypeToken<List<GradeBean>>() {}.type)
    }
    fun convertJsonToRegionList(jsonString: String): List<RegionBean>? {
        val gson = Gson()

        return gson.fromJson(jsonString,  object : TypeToken<List<RegionBean>>() {}.type)
    }

    /**
     * The observers are bound to this activity's lifecycle. Null emissions are skipped, so the
     * views keep their earlier content.
     */
    override fun initObserve() {
        // 监听用户数据
        mViewModel.userData.observe(this) { data ->
            data?.let { processUserData(it) }
        }
        // 监听会员数据
        mViewModel.memberData.observe(this) { data ->
            data?.let { processMemberData(it) }
        }
    }

    override fun initRequestData() {
        mViewModel.getUserData()
    }

    /**
     * Membership is fetched again each time the screen returns to the foreground, so changes made
     * on other pages show up here.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.getMemberData()
    }

    /**
     * The base status bar setup runs first, then StatusBarUtils adjusts the title bar.
     */
    override fun setStatusBar() {
        super.setStatusBar()
        StatusBarUtils.setTitleBar(mBinding.titleBar)
    }

    override fun createVB(): UserActivityCenterBinding {
        return UserActivityCenterBinding.inflate(layoutInflater)
    }

    override fun UserActivityCenterBinding.initView() {
        avatarView.setOnSingleClickListener {

        }
        // Opens the Flutter page "memberCenterPage" with FlutterUtils' default parameters.
        vipView.setOnSingleClickListener {
            FlutterUtils.openFlutterPageWithDefaultParams("memberCenterPage")
        }
        // The stored user's grade and region ids are read before SpUtils.logOut. A bean holding
        // only those two ids is then saved back under "user".
        logoutView.setOnSingleClickListener {
            Toaster.show("账号已退出登录")
            aRouterJump("/module_home/MainActivity")
            val userBean = SpUtils.getBean("user", UserInfoBean::class.java)
            val gradeId = userBean?.educationLevel
            val regionId = userBean?.areaId
            SpUtils.logOut()
            // Keep grade and region after logging out
            val logOutBean = UserInfoBean(areaId = regionId, educationLevel = gradeId)
            SpUtils.putBean("user",logOutBean)
            aRouterJump("/module_home/MainActivity")
        }
        backView.setOnSingleClickListener {
            finish()
        }
        mBinding.aboutView.setOnSingleClickListener {
            aRouterJump("/module_user/AboutActivity")
        }
        mBinding.suggestView.setOnSingleClickListener {
            aRouterJump("/module_user/SuggestActivity")
        }
        mBinding.orderView.setOnSingleClickListener {
            aRouterJump("/module_user/OrderListActivity")
        }
        // This entry and the practice entry open the same PracticeListActivity. Only the "flag"
        // extra differs: 1 here and 2 below.
        mBinding.correctView.setOnSingleClickListener {
            ARouter.getInstance().build("/module_user/PracticeListActivity").withInt("flag",1).navigation()
        }
        mBinding.practiceView.setOnSingleClickListener {
            ARouter.getInstance().build("/module_user/PracticeListActivity").withInt("flag",2).navigation()
        }
        mBinding.modelView.setOnSingleClickListener {
            aRouterJump("/module_user/ModelActivity")
        }
    }
}
