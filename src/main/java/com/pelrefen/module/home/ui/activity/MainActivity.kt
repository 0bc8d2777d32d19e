/*
 * Hosts a two-page bottom-tab screen: a ViewPager2 holding the view model's fragments, two tab
 * buttons, and a centre camera button whose action depends on login state and remaining uses.
 * initRequestData asks for update info once, and onResume asks for member and user data on each
 * resume when the "isLogin" preference is set. The LiveData observers in initObserve pass those
 * results to the process methods. Those methods set hasTimes, which the camera click reads, log
 * out accounts with status 0, start the one-time guide and decide whether to show the update
 * dialog. Shared state lives in SpUtils preferences: "isLogin", "homeguide" and the two
 * declined-update keys.
 */
package com.pelrefen.module.home.ui.activity

import android.graphics.Color
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.binioter.guideview.GuideBuilder
import com.hjq.toast.Toaster
import com.pelrefen.composition.base.eventBus.NetWorkEvent
import com.pelrefen.composition.base.eventBus.ResultEvent
import com.pelrefen.composition.base.ktx.setOnSingleClickListener
import com.pelrefen.composition.base.utils.ActivityStackManager
import com.pelrefen.composition.base.utils.AppUtils
import com.pelrefen.composition.base.utils.EventBusUtils
import com.pelrefen.composition.base.utils.PageAnalytics
import com.pelrefen.composition.base.utils.SpUtils
import com.pelrefen.composition.base.utils.aRouterJump
import com.pelrefen.composition.base.widget.BaseDialog
import com.pelrefen.composition.common.bean.MemberBean
import com.pelrefen.composition.common.bean.UserInfoBean
import com.pelrefen.composition.common.utils.FlutterUtils
import com.pelrefen.module.home.R
import com.pelrefen.module.home.bean.UpdateInfo
import com.pelrefen.module.home.databinding.HomeActivityMainBinding
import com.pelrefen.module.home.ui.adapter.ViewPagerAdapter
import com.pelrefen.module.home.ui.vm.HomeViewModel
import com.pelrefen.module.home.ui.widget.SimpleComponent
import com.pelrefen.module.home.ui.widget.UpdateDialog
import com.xuexiang.xupdate._XUpdate
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.LazyThreadSafetyMode

@PageAnalytics
@Route(path = "/module_home/MainActivity")
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<HomeActivityMainBinding, HomeViewModel>() {

    companion object {
        const val INDEX_HOME = 0
        const val INDEX_USER = 1
    }

    /**
     * Set only by processMemberData, so it stays false until member data arrives, and until then a
     * logged-in camera tap opens the member centre page.
     */
    private var hasTimes: Boolean = false
    private var isVip: Boolean = false

    /**
     * Lazy so the adapter is built on first use in initView, after mViewModel can be read.
     */
    private val mVPAdapter: ViewPagerAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ViewPagerAdapter(this, mViewModel.fragments)
    }

    override fun createVB() = HomeActivityMainBinding.inflate(layoutInflater)

    override val mViewModel: HomeViewModel by viewModels()

    override fun initObserve() {
        mViewModel.run {
            // Null emissions are ignored, and the same null-skipping applies to each observer
            // below.
            memberData.observe(this@MainActivity) { memberBean ->
                memberBean?.run {
                    processMemberData(this)
                }
            }
            failedResult.observe(this@MainActivity) {
                it?.run { processFailedData(it) }
            }
            updateData.observe(this@MainActivity) {
                it?.run { processUpdateData(it) }
            }
            userData.observe(this@MainActivity) {
                it?.run { processUserData(it) }
            }
        }
    }

    override fun initRequestData() {
        mViewModel.getUpdateInfo()
    }

    override fun networkConnectChange(isConnected: Boolean) {
        super.networkConnectChange(isConnected)
        // Forwards every connectivity change over EventBus with the "toHomeFragment" tag so
        // subscribers can react.
        EventBusUtils.postEvent(NetWorkEvent("toHomeFragment", isConnected))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onListEvent(event: ResultEvent) {
        // Only "quitApp" is handled here; any other event name is ignored.
        when (event.eventName) {
            "quitApp" -> quit()
        }
    }

    override fun onResume() {
        super.onResume()
        // A missing value counts as logged out. Logged-in users reach initGuideView later through
        // processMemberData; others get the guide now with isTry = true.
        val isLogin = SpUtils.getBoolean("isLogin", false)
        if (isLogin == true) {
            mViewModel.getMemberData()
            mViewModel.getUserData()
        } else {
            initGuideView()
        }
    }

    private fun initGuideView(isTry: Boolean = true) {
        val ifGuided = SpUtils.getBoolean("homeguide", false)
        // The "homeguide" flag is set after the guide is shown, so the guide appears at most once
        // for as long as the preference persists.
        if (ifGuided != true) {
            // Posting to llCamera runs the guide after the view's pending layout, so the highlight
            // can use its measured bounds.
            mBinding.llCamera.post {
                showGuideView(isTry)
                SpUtils.put("homeguide", true)
            }
        }
    }


    override fun setStatusBar() = super.setStatusBar()


    override fun HomeActivityMainBinding.initView() {
        llCamera.setOnSingleClickListener {
            // Three cases in order: logged in with hasTimes opens the camera, logged in without it
            // opens the member centre, and otherwise the login screen opens.
            val isLogin = SpUtils.getBoolean("isLogin", false) ?: false
            if (isLogin && hasTimes) {
                aRouterJump("/module_correct/CameraxActivity")
            } else if (isLogin) {
                FlutterUtils.openFlutterPage(
                    "memberCenterPage",
                    FlutterUtils.createParamsMap()
                )
            } else {
                aRouterJump("/module_login/LoginVerCodeActivity")
            }
        }

        llHomeView.setOnSingleClickListener {
            if (vViewPager.currentItem != INDEX_HOME) {
                vViewPager.currentItem = INDEX_HOME
                changeTab(INDEX_HOME)
            }
        }

        llUserView.setOnSingleClickListener {
            if (vViewPager.currentItem != INDEX_USER) {
                vViewPager.currentItem = INDEX_USER
                changeTab(INDEX_USER)
            }
        }

        vViewPager.apply {
            // Swiping is disabled, so pages change only through the tab clicks, which also call
            // changeTab directly.
            isUserInputEnabled = false
            adapter = mVPAdapter
            // A limit of 2 keeps both pages alive, so switching tabs does not recreate either
            // fragment.
            offscreenPageLimit = 2
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    when (position) {
                        INDEX_HOME -> changeTab(INDEX_HOME)
                        INDEX_USER -> changeTab(INDEX_USER)
                    }
                }
            })
        }

        ActivityStackManager.popOtherActivity()
    }

    /**
     * Highlights llCamera with rounded corners and padding over a dim overlay. isTry is passed to
     * SimpleComponent to pick its content.
     */
    fun showGuideView(isTry: Boolean) {
        val builder = GuideBuilder()
        builder.setTargetView(mBinding.llCamera).setAlpha(150).setHighTargetCorner(300).setHighTargetPadding(10)
            .setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
                override fun onDismiss() {

                }

                override fun onShown() {

                }
            })
        builder.addComponent(SimpleComponent(isTry))
        builder.createGuide().show(this)
    }

    private fun processUserData(it: UserInfoBean) {
        // Status 0 clears the login through SpUtils.logOut, shows a ban notice and sends the user
        // to the login screen.
        if (it.status == 0) {
            SpUtils.logOut()
            Toaster.show("您的账号因违反星桥学堂相关规定，已予以封禁")
            aRouterJump("/module_login/LoginVerCodeActivity")
        }
    }

    private fun processFailedData(it: Boolean) {
    }

    private fun processMemberData(it: MemberBean) {
        isVip = it.isVip
        hasTimes = it.hasTimes
        // Worked case: type 0, times 3 and usedTimes 0 give needTry = true, so the guide is built
        // with isTry set. Any other combination passes false.
        val needTry = it.type == 0 && it.times.toInt() == 3 && it.usedTimes.toInt() == 0
        initGuideView(needTry)
    }

    private fun processUpdateData(it: UpdateInfo) {
        val versionName = AppUtils().getAppVersionName()
        // Defaults are "1.0.0" and 0, so with no stored decline the version check alone decides,
        // unless the server version equals "1.0.0". In that case elapsed time since 0 is far above
        // two days.
        val lastVersion = SpUtils.getString("lastDeclinedUpdateVersion", "1.0.0")
        val lastTimestamp = SpUtils.getLong("lastDeclinedUpdateTimestamp", 0L)
        val currentTimestamp = System.currentTimeMillis()

        val shouldUpdate = if (it.version != lastVersion) {
            // A version other than the last declined one is offered whenever compareVersion
            // reports it against the installed version, with no waiting period.
            AppUtils().compareVersion(it.version, versionName)
        } else {

            // A declined version is offered again only after two days
            val twoDaysInMillis = 24 * 60 * 60 * 1000 * 2
            val timeElapsed = currentTimestamp - lastTimestamp!!
            val isTimeForReminder = timeElapsed > twoDaysInMillis

            isTimeForReminder && AppUtils().compareVersion(it.version, versionName)
        }

        if (shouldUpdate) {
            showUpdateDialog(it)
        }
    }

    /**
     * The dialog gets its content, download URL and type from the server info. The downloaded file
     * is handed to the installer.
     */
    private fun showUpdateDialog(it: UpdateInfo) {
        UpdateDialog.Builder(this)
            .setContent(it.content)
            .setDownUrl(it.url)
            .setType(it.update)
            .setListener(object : UpdateDialog.OnListener {
                override fun onCancel(dialog: BaseDialog?) {
                    // A cancel stores the current time and the offered version, so
                    // processUpdateData waits two days before offering it again.
                    super.onCancel(dialog)
                    SpUtils.put(
                        "lastDeclinedUpdateTimestamp",
                        System.currentTimeMillis()
                    )
                    SpUtils.put("lastDeclinedUpdateVersion", it.version)
                }

                override fun onCompleted(dialog: BaseDialog?, file: File) {
                    _XUpdate.startInstallApk(this@MainActivity, file)
                }
            })
            .addOnDismissListener(object : BaseDialog.OnDismissListener {
                // The dismiss listener stores the same two keys, so closing the dialog in any way
                // also starts the two-day wait for this version.
                override fun onDismiss(dialog: BaseDialog?) {
                    SpUtils.put(
                        "lastDeclinedUpdateTimestamp",
                        System.currentTimeMillis()
                    )
                    SpUtils.put("lastDeclinedUpdateVersion", it.version)
                }
            }).show()
    }

    /**
     * The selected tab plays its Lottie asset from "images/" and turns its label blue. The other
     * tab gets a static drawable and a dark label. Positions other than the two constants change
     * nothing.
     */
    fun changeTab(position: Int) {
        when (position) {
            INDEX_HOME -> {
                mBinding.imageHomeView.setImageAssetsFolder("images/")
                mBinding.imageHomeView.setAnimation("tab_home.json")
                mBinding.imageHomeView.playAnimation()
                mBinding.textHomeView.setTextColor(Color.parseColor("#1980FF"))
                mBinding.imageUserView.setImageResource(R.drawable.home_bottom_user)
                mBinding.textUserView.setTextColor(Color.parseColor("#262627"))
            }

            INDEX_USER -> {
                mBinding.imageHomeView.setImageResource(R.drawable.home_bottom_home)
                mBinding.textHomeView.setTextColor(Color.parseColor("#262627"))
                mBinding.imageUserView.setImageAssetsFolder("images/")
                mBinding.imageUserView.setAnimation("tab_mine.json")
                mBinding.imageUserView.playAnimation()
                mBinding.textUserView.setTextColor(Color.parseColor("#1980FF"))
            }

        }
    }
}
