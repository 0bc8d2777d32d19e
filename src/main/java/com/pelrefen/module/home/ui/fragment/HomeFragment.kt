/*
 * Drives the home screen by observing HomeViewModel's LiveData streams and turning each value into
 * view updates, cached preferences or queued dialogs, while taps are routed to login, camera,
 * Flutter pages or the grade and region pickers. Login state is read again from SpUtils "isLogin"
 * at each decision rather than being held in a field. Grade and region lists are stored as JSON
 * under "grade" and "region", then parsed back by setGradeList and setRegionList, which also fill
 * the fields and labels the picker dialogs use. Article exposure is tracked by waiting one second
 * after scrolling stops, collecting the ids of rows that overlap the NestedScrollView's visible
 * area into exposedEssayIds, and reporting them with the elapsed seconds since lastScrollTime in
 * onStop.
 */
package com.pelrefen.module.home.ui.fragment

import android.graphics.Rect
import android.view.View
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelrefen.composition.base.eventBus.NetWorkEvent
import com.pelrefen.composition.base.ktx.setOnSingleClickListener
import com.pelrefen.composition.base.ktx.setVisible
import com.pelrefen.composition.base.manager.DialogManager
import com.pelrefen.composition.base.utils.DateUtils
import com.pelrefen.composition.base.utils.FragmentMarker
import com.pelrefen.composition.base.utils.SpUtils
import com.pelrefen.composition.base.utils.StateLayoutEnum
import com.pelrefen.composition.base.utils.ToastUtil
import com.pelrefen.composition.base.utils.aRouterJump
import com.pelrefen.composition.base.utils.network.NetworkStateClient
import com.pelrefen.composition.base.widget.BaseDialog
import com.pelrefen.composition.common.bean.GradeBean
import com.pelrefen.composition.common.bean.MemberBean
import com.pelrefen.composition.common.bean.RegionBean
import com.pelrefen.composition.common.bean.UserInfoBean
import com.pelrefen.composition.common.ui.adapter.CustomLoadMoreAdapter
import com.pelrefen.composition.common.utils.FlutterUtils
import com.pelrefen.module.home.R
import com.pelrefen.module.home.bean.ArticleBean
import com.pelrefen.module.home.bean.HomePushBean
import com.pelrefen.module.home.bean.HomeSalePushBean
import com.pelrefen.module.home.databinding.HomeFragmentHomeBinding
import com.pelrefen.module.home.ui.adapter.ArticleAdapter
import com.pelrefen.module.home.ui.vm.HomeViewModel
import com.pelrefen.module.home.ui.widget.AddressDialog
import com.pelrefen.module.home.ui.widget.CorrectDialog
import com.pelrefen.module.home.ui.widget.GradeDialog
import com.pelrefen.module.home.ui.widget.SaleDialog
import com.gyf.immersionbar.ImmersionBar

import dagger.hilt.android.AndroidEntryPoint

import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject

import kotlin.jvm.internal.Ref
import kotlin.math.max

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Hilt injects articleAdapter into this fragment, and ARouter can open it by the path below.
 */
@AndroidEntryPoint
@FragmentMarker
@Route(path = "/module_home/HomeFragment")
class HomeFragment : Hilt_HomeFragment<HomeFragmentHomeBinding, HomeViewModel>() {
    private var gradeDialog: BaseDialog? = null
    /**
     * Assigned only inside the llSelect tap handler, so reading it before the first tap throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var gradeDialogBuilder: GradeDialog.Builder
    /**
     * Stays null until regionList has been parsed, because the llSelect handler only builds it
     * from a non-null list.
     */
    internal var regionDialog: BaseDialog? = null
    /**
     * Holds the pending delayed exposure check; each new scroll event and onStop cancel it, so at
     * most one check is waiting at a time.
     */
    private var exposureJob: Job? = null // 取消上一次任务
    /**
     * A new dialog is built for each non-empty push list and handed to DialogManager rather than
     * shown directly.
     */
    private var correctDialog: BaseDialog? = null
    private var saleDialog: BaseDialog? = null

    @Inject
    lateinit var articleAdapter: ArticleAdapter// 列表数据
    private var isVip = false // 会员是否过期
    /**
     * Starts false, so a logged-in user who taps correction before member data arrives is sent to
     * the member center, not the camera.
     */
    private var hasTimes = false // 是否还有权益
    /**
     * Null until setGradeList parses the cached JSON; the picker receives an empty list in that
     * case via orEmpty.
     */
    private var gradeList: List<GradeBean>? = null // 年纪列表
    private var regionList: List<RegionBean>? = null // 地址列表
    /**
     * Filled by setRegionList with the name of the region whose id equals the saved user's areaId,
     * and passed to the grade dialog as display text.
     */
    internal var areaName: String = ""

    /**
     * Marks the start of the interval reported in onStop; it is reset after each settled scroll,
     * each article result and each report.
     */
    private var lastScrollTime = System.currentTimeMillis() // 初始化为当前时间
    /**
     * Cleared at the start of every visibility check, so it only holds ids seen by the most recent
     * check.
     */
    private var exposedEssayIds: MutableList<String> = mutableListOf() // 存放曝光id

    override val mViewModel: HomeViewModel by viewModels()

    /**
     * Each observer skips null values and forwards the rest to one process method; the fragment
     * itself is the lifecycle owner, so updates only arrive while it is started.
     */
    override fun initObserve() {
        mViewModel.run {
            userData.observe(this@HomeFragment) { userBean ->
                if (userBean != null) {
                    processUserData(userBean)
                }
            }

            regionData.observe(this@HomeFragment) { regionBeans ->
                if (regionBeans != null) {
                    processRegion(regionBeans)
                }
            }

            gradeData.observe(this@HomeFragment) { gradeBeans ->
                if (gradeBeans != null) {
                    processGrade(gradeBeans)
                }
            }

            memberData.observe(this@HomeFragment) { memberBean ->
                if (memberBean != null) {
                    processMemberData(memberBean)
                }
            }

            // The value from failedResult is passed to processFailedData unchanged; that method
            // switches the correction counter back to the guest display.
            failedResult.observe(this@HomeFragment) { memberBean ->
                if (memberBean != null) {
                    processFailedData(memberBean)
                }
            }

            // The pair decides in processArticleData whether the adapter list is resubmitted; an
            // exposure check follows either way.
            articleLoadLD.observe(this@HomeFragment) { isSuccess ->
                if (isSuccess != null) {
                    processArticleData(isSuccess)
                }
            }

            homePushData.observe(this@HomeFragment) { homePushList ->
                if (homePushList != null) {
                    processHomePushData(homePushList)
                }
            }

            stateViewLD.observe(this@HomeFragment) { stateLayoutEnum ->
                if (stateLayoutEnum != null) {
                    processStateViewLD(stateLayoutEnum)
                }
            }

            homeSalePushData.observe(this@HomeFragment) { homeSalePushBean ->
                if (homeSalePushBean != null) {
                    processHomeSalePushData(homeSalePushBean)
                }
            }
        }
    }

    /**
     * Loading is shown first, and articles, grades and regions are requested for everyone. Only
     * logged-in users also get the renewal sale request; member data and the correction push are
     * requested from onResume instead.
     */
    override fun initRequestData() {
        // Comparing with true makes a null result count as logged out.
        val isLogin = SpUtils.getBoolean("isLogin", false) == true
        showLoading()
        mViewModel.getArticleList() // 文章数据
        mViewModel.getGrade() // 年级数据
        mViewModel.getRegion() // 地址数据
        if (isLogin) {
            mViewModel.getSalePushViews() // 续费弹框
        }
    }

    /**
     * Runs on the main thread, and it acts only on events named "toHomeFragment"; others are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onResultEvent(event: NetWorkEvent) {
        val eventName = event.eventName
        val isConnected = event.isConnected
        if (eventName == "toHomeFragment") {
            isConnected.toString()
            // Once the connection is back, the start-up requests are repeated, and logged-in users
            // also refresh member data and the correction push.
            if (isConnected) {
                showLoading()
                mViewModel.getArticleList() // 文章数据
                mViewModel.getGrade() // 年级数据
                mViewModel.getRegion() // 地址数据
                val isLogin = SpUtils.getBoolean("isLogin", false) == true
                if (isLogin) {
                    mViewModel.getMemberData() // 获取会员信息
                    mViewModel.getPushViews() // 推送批改弹框
                }
            } else {
                // While offline, the article list shows the no-network view, whose button retries
                // or shows loading for two seconds.
                articleAdapter.isEmptyViewEnable = true
                articleAdapter.emptyView = getNoNetWorkView()
            }
        }
    }

    /**
     * Runs on every return to the screen, so member counts and pending correction pushes are
     * refreshed each time; guests see the fixed free count of 3 with the remaining-count view
     * hidden.
     */
    override fun onResume() {
        super.onResume()
        // ImmersionBar pads barTool so the title bar sits below the status bar.
        ImmersionBar.with(this).titleBar(mBinding.barTool).init()
        val isLogin = SpUtils.getBoolean("isLogin", false)
        if (isLogin == true) {
            mViewModel.getMemberData() // 获取会员信息
            mViewModel.getPushViews() // 推送批改弹框
        } else {
            mBinding.homeNewVip.setVisible(true)
            mBinding.homeCorrectNewView.text = "免费次数：3"
            mBinding.correctResidueView.setVisible(false)
        }
    }

    /**
     * Reports the seconds DateUtils computes between lastScrollTime and now, together with the ids
     * from the last exposure check. lastScrollTime is then moved to now so the next report starts
     * a fresh interval, and any waiting check is cancelled so it cannot run after the report.
     */
    override fun onStop() {
        super.onStop()
        // 埋点
        val duration = DateUtils.calculateDifferenceInSeconds(lastScrollTime, System.currentTimeMillis())
        val totalDuration = duration
        lastScrollTime = System.currentTimeMillis()
        exposureJob?.cancel() // 取消上一次任务
        mViewModel.burialRecommendation(exposedEssayIds,totalDuration.toString())
    }

    override fun createVB(): HomeFragmentHomeBinding =
        HomeFragmentHomeBinding.inflate(layoutInflater)

    /**
     * Scroll, list and refresh setup run before any click listener is attached.
     */
    override fun HomeFragmentHomeBinding.initView() {
        initScrollView()
        initArticleRecyclerView()
        initRefreshView()
        /**
         * 首页搜索题目
         */
        searchView.setOnSingleClickListener {
            // 搜题
            SearchPageClick(it)
        }

        /**
         * 首页批改作业
         */
        homeCorrectView.setOnSingleClickListener {
            // Guests go to login; logged-in users open the camera only when the last member
            // response reported remaining uses, otherwise the Flutter member center.
            val isLogin = SpUtils.getBoolean("isLogin", false) == true
            if (isLogin) {
                if (hasTimes) {
                    aRouterJump("/module_correct/CameraxActivity")
                } else {
                    // 跳转到 flutter 端vip页面
                    FlutterUtils.openFlutterPageWithDefaultParams("memberCenterPage")
                }
            } else {
                aRouterJump("/module_login/LoginVerCodeActivity")
            }
        }

        /**
         * 首页试卷
         */
        homeExamView.setOnSingleClickListener {
            SpecialExercisePageClick(it)
        }

        /**
         * 首页练习册
         */
        homeExerciseView.setOnSingleClickListener {
            ExercisePageClick(it)
        }

        // 精选文章
        articleView.setOnSingleClickListener {
            val isLogin = SpUtils.getBoolean("isLogin", false) == true
            if (isLogin) {
                FlutterUtils.openFlutterPage("articlePage", FlutterUtils.createParamsMap())
            } else {
                aRouterJump("/module_login/LoginVerCodeActivity")
            }
        }

        // 会员中心
        vipView.setOnSingleClickListener {
            // 跳转到 flutter 端vip页面
            FlutterUtils.openFlutterPageWithDefaultParams("memberCenterPage")
        }
        // 选择地址年级
        llSelect.setOnSingleClickListener {
            // Both ids start from the saved user; the listeners write the chosen ones back.
            val userInfoBean = SpUtils.getBean("user", UserInfoBean::class.java)
            // Mutable holders shared by reference: the grade, region and dismiss listeners all get
            // the same two objects, so a choice written by one is seen by the others.
            val selectGrade = Ref.ObjectRef<Int>()
            selectGrade.element = userInfoBean?.educationLevel
            val selectRegion = Ref.ObjectRef<Int>()
            selectRegion.element = userInfoBean?.areaId
            // The grade list is preselected by the saved educationLevel, and the region is shown
            // only as the areaName text.
            gradeDialogBuilder = GradeDialog.Builder(requireActivity())
                .setGradeData(gradeList.orEmpty(), userInfoBean?.educationLevel)
                .setRegionData(areaName.toString())
                .setListener(GradeSelectionListener(selectGrade, selectRegion, this@HomeFragment))
                .addOnDismissListener(DismissGradeListener(userInfoBean, selectRegion, selectGrade, this@HomeFragment))
                .setOnKeyListener(IgnoreKeyListener())
            gradeDialog = gradeDialogBuilder.create()
            // Both dialogs are rebuilt on every tap. The region dialog is built only once
            // regionList has been filled by setRegionList.
            regionDialog = regionList?.let { list ->
                AddressDialog.Builder(requireActivity()).setRegionData(list)
                    .setListener(RegionSelectionListener(this@HomeFragment, selectRegion)).create()
            }
            // Only the grade dialog is shown here; the region dialog is just built and kept in
            // regionDialog.
            gradeDialog?.show()
        }
    }
    /**
     * 获取空布局
     */
    private fun getEmptyDataView(): View {
        // Inflated with the RecyclerView as parent for layout params but not attached; the adapter
        // owns placing it.
        val view = layoutInflater.inflate(
            R.layout.common_empty_view,
            mBinding.recyclerView, false
        )
        // An empty listener still makes the view clickable, so taps on the empty area stop here.
        view.setOnClickListener {
        }
        return view
    }

    /**
     * The retry button reloads articles when a connection exists; otherwise it only shows loading
     * for two seconds so the tap gives feedback.
     */
    private fun getNoNetWorkView(): View {
        val view = layoutInflater.inflate(
            R.layout.common_empty_network_view,
            mBinding.recyclerView, false
        )
        view.findViewById<TextView>(R.id.refreshView).setOnClickListener {
            if (NetworkStateClient.isConnected()) {
                // 刷新数据
                mViewModel.getArticleList()
            } else {
                showLoading()
                // 无网络时延迟2秒后结束加载状态
                Timer().schedule(object : TimerTask() {
                    override fun run() {
                        // TimerTask runs on the Timer's own thread, so hideLoading is posted to
                        // the UI thread; if the fragment is detached by then, activity is null and
                        // nothing runs.
                        activity?.runOnUiThread { hideLoading() }
                    }
                }, 2000)
            }
        }
        return view
    }

    /**
     * Saves the user first so setGradeList reads the new educationLevel, then resets and reloads
     * articles with the same pair of calls pull-to-refresh uses.
     */
    private fun processUserData(userBean: UserInfoBean) {
        // 保存地址年级
        SpUtils.putBean("user",userBean)
        setGradeList()
        mViewModel.resetArticle(true)
        mViewModel.getArticleList()
    }

    /**
     * When first is false the list is always resubmitted; when first is true it is resubmitted
     * only if second is also true. For example, (true, false) leaves the adapter as is but still
     * schedules an exposure check.
     */
    private fun processArticleData(isSuccess: Pair<Boolean, Boolean>) {
        if (!isSuccess.first) {
            articleAdapter.submitList(mViewModel.articleList)
            articleAdapter.notifyDataSetChanged()
        } else {
            if (isSuccess.second) {
                articleAdapter.submitList(mViewModel.articleList)
                articleAdapter.notifyDataSetChanged()
            }
        }
        // Launched in lifecycleScope but not stored in exposureJob, so scrolling does not cancel
        // it; it ends with the fragment's lifecycle.
        lifecycleScope.launch {
            delay(1000) // 延迟1秒后只执行一次
            lastScrollTime = System.currentTimeMillis() // 更新最后滚动时间
            startExposureCheck() //调用曝光检测方法
        }
    }

    /**
     * HIDE and NO_DATA end the refresh header after 2000 ms; ERROR ends it as failed and picks the
     * empty view by connectivity; other states do nothing.
     */
    private fun processStateViewLD(stateLayoutEnum: StateLayoutEnum) {
        when (stateLayoutEnum) {
            StateLayoutEnum.HIDE -> {
                hideLoading()
                mBinding.refreshLayout.finishRefresh(2000)
            }

            StateLayoutEnum.LOADING -> showLoading()

            StateLayoutEnum.ERROR -> {
                hideLoading()
                mBinding.refreshLayout.finishRefresh(false)
                articleAdapter.notifyDataSetChanged()
                if (NetworkStateClient.isConnected()) {
                    articleAdapter.isEmptyViewEnable = true
                    articleAdapter.emptyView = getEmptyDataView()
                } else {
                    articleAdapter.isEmptyViewEnable = true
                    articleAdapter.emptyView = getNoNetWorkView()
                }
            }

            StateLayoutEnum.NO_DATA -> {
                hideLoading()
                mBinding.refreshLayout.finishRefresh(2000)
            }

            else -> {}
        }
    }

    private fun initArticleRecyclerView() {
        val articleLoadMoreAdapter = CustomLoadMoreAdapter()
        articleLoadMoreAdapter.isAutoLoadMore = false
        // With auto load off, the footer's load callback does not page in more rows: it opens the
        // Flutter article page, or login for guests, while retry reloads the first list.
        articleLoadMoreAdapter.setOnLoadMoreListener(object :
            TrailingLoadStateAdapter.OnTrailingListener {
            override fun onFailRetry() {
                mViewModel.getArticleList() // 重新加载数据
            }

            override fun onLoad() {
                val isLogin = SpUtils.getBoolean("isLogin", false) == true
                if (isLogin) {
                    FlutterUtils.openFlutterPage("articlePage", FlutterUtils.createParamsMap())
                } else {
                    aRouterJump("/module_login/LoginVerCodeActivity")
                }
            }

        })
        // 配置 RecyclerView
        mBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = articleAdapter
            // 设置空布局
            articleAdapter.isEmptyViewEnable = true
            articleAdapter.emptyView = getEmptyDataView()
        }
        // 列表点击事件
        articleAdapter.setOnItemClickListener { adapter, view, position ->
            if (adapter.items.isEmpty()) return@setOnItemClickListener
            // Taps on an empty list are dropped above; otherwise the tapped row's ArticleBean id
            // is passed to the Flutter detail page as "data".
            val isLogin = SpUtils.getBoolean("isLogin", false) == true
            if (isLogin) {
                // 构建参数 Map
                val params = mapOf(
                    "data" to (adapter.items[position] as ArticleBean).id
                )
                FlutterUtils.openFlutterPage(
                    "articleDetailPage",
                    FlutterUtils.createParamsMap(
                        params = params
                    )
                )
            } else {
                aRouterJump("/module_login/LoginVerCodeActivity")
            }
        }
    }

    /**
     * Load-more is enabled but not triggered automatically, and not when the content does not fill
     * the screen; pulling up only navigates, not pages.
     */
    private fun initRefreshView() {
        mBinding.refreshLayout.apply {
            mBinding.refreshLayout.setEnableAutoLoadMore(false)
            mBinding.refreshLayout.setEnableLoadMore(true)
            mBinding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false)
            // A pull-down resets the article state and then requests the list again.
            setOnRefreshListener {
                mViewModel.resetArticle(true) // 刷新
                mViewModel.getArticleList() // 刷新文章
            }
            setOnLoadMoreListener {
                // The footer is closed after 200 ms whatever the navigation below does.
                it.finishLoadMore(200)
                val isLogin = SpUtils.getBoolean("isLogin", false) == true
                if (isLogin) {
                    FlutterUtils.openFlutterPage("articlePage", FlutterUtils.createParamsMap())
                } else {
                    aRouterJump("/module_login/LoginVerCodeActivity")
                }
            }
        }
    }

    /**
     * The list is cached as JSON and then read back through setRegionList, so the field and
     * areaName always come from the same stored copy.
     */
    private fun processRegion(regionBeans: List<RegionBean>) {
        regionBeans.toString()
        SpUtils.put("region", Gson().toJson(regionBeans))
        setRegionList()
    }

    /**
     * Same cache-then-reload path as regions, using the "grade" key and setGradeList.
     */
    private fun processGrade(gradeBeans: List<GradeBean>) {
        gradeBeans.toString()
        SpUtils.put("grade", Gson().toJson(gradeBeans))
        setGradeList()
    }

    // 将json字符串转换回对象列表
    fun convertJsonToList(jsonString: String): List<GradeBean> {
        // The anonymous TypeToken subclass keeps the List element type at runtime so Gson can
        // build GradeBean objects; malformed JSON makes Gson throw JsonSyntaxException.
        val listType = object : TypeToken<List<GradeBean>>() {}.type
        return Gson().fromJson(jsonString, listType)
    }

    // 将json字符串转换回对象列表
    fun convertJsonToRegionList(jsonString: String): List<RegionBean> {
        val listType = object : TypeToken<List<RegionBean>>() {}.type
        return Gson().fromJson(jsonString, listType)
    }

    /**
     * An empty cache triggers a grade request; its result reaches processGrade, which stores the
     * JSON and calls back here, so the loop ends once data is cached.
     */
    internal fun setGradeList() {
        val gradeString = SpUtils.getString("grade", "")
        if (gradeString.isNullOrEmpty()) {
            mViewModel.getGrade() // 获取年纪
        } else {
            val userInfoBean = SpUtils.getBean("user", UserInfoBean::class.java)
            val list = convertJsonToList(gradeString)
            gradeList = list
            // The label shows the grade whose id equals the saved educationLevel; with no match or
            // no saved user it is set to null and shows nothing.
            mBinding.tvGrade.text = gradeList?.find { it.id == userInfoBean?.educationLevel }?.name
        }
    }

    /**
     * Mirrors setGradeList for regions, but with no view label; it fills regionList and areaName
     * for the picker dialogs.
     */
    internal fun setRegionList() {
        val regionString = SpUtils.getString("region", "")
        if (regionString.isNullOrEmpty()) {
            mViewModel.getRegion() // 获取地址
        } else {
            val userInfoBean = SpUtils.getBean("user", UserInfoBean::class.java)
            val list = convertJsonToRegionList(regionString)
            regionList = list
            // If no region matches, the safe-call chain yields null and toString turns it into the
            // text "null".
            areaName = list.find { it.id == userInfoBean?.areaId }?.name.toString()
        }
    }

    /**
     * Grades and regions are requested again on each member response, and the two fields read by
     * the correction tap are updated before the display is chosen by type.
     */
    private fun processMemberData(memberBean: MemberBean) {
        mViewModel.getGrade() // 获取年纪
        mViewModel.getRegion() // 获取地址
        isVip = memberBean.isVip
        hasTimes = memberBean.hasTimes
        when (memberBean.type) {
            0 -> {
                // Type 0 with expire 1 shows a remaining count of 0; otherwise the free-count view
                // shows times minus usedTimes, floored at 0.
                if (memberBean.expire == 1) {
                    // 到期
                    mBinding.homeNewVip.setVisible(false)
                    mBinding.correctResidueView.setVisible(true)
                    mBinding.correctResidueView.text ="剩余次数："+0
                }else{
                    // 没有到期
                    mBinding.homeNewVip.setVisible(true)
                    mBinding.correctResidueView.setVisible(false)
                    // For example times 3 and usedTimes 1 gives "免费次数：2", while times 3 and
                    // usedTimes 5 gives 0 instead of -2.
                    mBinding.homeCorrectNewView.text =
                        "免费次数：${max(memberBean.times - memberBean.usedTimes, 0L)}"
                }
            }

            // Types 1 and 2 produce the same display: the remaining-count view with times minus
            // usedTimes, floored at 0.
            1 -> {
                mBinding.homeNewVip.setVisible(false)
                mBinding.correctResidueView.setVisible(true)
                mBinding.correctResidueView.text =
                    "剩余次数：${max(memberBean.times - memberBean.usedTimes, 0L)}"
            }

            2 -> {
                mBinding.homeNewVip.setVisible(false)
                mBinding.correctResidueView.setVisible(true)
                mBinding.correctResidueView.text =
                    "剩余次数：${max(memberBean.times - memberBean.usedTimes, 0L)}"
            }

            else -> {

            }
        }
    }

    /**
     * Falls back to the guest display with 3 free uses; when logged out it also requests articles,
     * grades and regions again.
     */
    private fun processFailedData(isSuccess: Boolean) {
        mBinding.homeNewVip.setVisible(true)
        mBinding.correctResidueView.setVisible(false)
        mBinding.homeCorrectNewView.text = "免费次数：3"
        val isLogin = SpUtils.getBoolean("isLogin", false)
        if (isLogin == false) {
            mViewModel.getArticleList() // 文章数据
            mViewModel.getGrade() // 年级数据
            mViewModel.getRegion() // 地址数据
        }
    }

    // 处理推送批改弹框数据
    private fun processHomePushData(homePushList: List<HomePushBean>) {
        // An empty list opens no dialog.
        if (homePushList.isNotEmpty()) {
            initCorrectDialog(homePushList)
        }
    }

    private fun initScrollView() {
        // Debounce: every scroll change cancels the waiting job and starts a new one-second wait,
        // so only the last event of a burst runs a check. Events at 0, 300 and 600 ms give one
        // check at about 1600 ms.
        mBinding.nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            exposureJob?.cancel() // 取消上一次任务
            exposureJob = lifecycleScope.launch {
                delay(1000) // 停止滚动1秒后再检测
                lastScrollTime = System.currentTimeMillis()
                startExposureCheck()
            }
        })
    }

    // 曝光检测逻辑
    private fun startExposureCheck() {
        // The visibility pass below rebuilds exposedEssayIds, which onStop later reports.
        checkVisibilityOfRecyclerViewItems()
        // 获得当前时间戳
        val currentTime = System.currentTimeMillis()
        StringBuilder().append("Exposure check started at: ").append(currentTime)
    }

    /**
     * Rows the layout manager calls visible are tested again against the scroll view's visible
     * rect. With an empty list both positions are -1, findViewByPosition(-1) returns null, and
     * nothing is added.
     */
    private fun checkVisibilityOfRecyclerViewItems() {
        exposedEssayIds.clear()
        val layoutManager = mBinding.recyclerView.layoutManager as LinearLayoutManager
        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()

        for (i in firstVisiblePosition..lastVisiblePosition) {
            val view = layoutManager.findViewByPosition(i)
            view?.let {
                // getOrNull returns null for a position with no matching adapter item, so no id is
                // added for it.
                if (isViewVisibleInScrollView(it, mBinding.nestedScrollView)) {
                    StringBuilder().append("Item at position $i is visible.")
                    // 记录曝光的文章id
                    articleAdapter.items.getOrNull(i)?.let { item -> exposedEssayIds.add(item.id) }
                }
            }
        }
    }

    /**
     * getDrawingRect gives the scroll view's visible area in its own coordinates, including the
     * scroll offset, and the view's local rect is shifted into the same coordinates. Any partial
     * overlap counts: with bounds 800 to 2000, a row from 1990 to 2300 is visible, but one
     * starting at 2000 is not.
     */
    private fun isViewVisibleInScrollView(view: View, scrollView: NestedScrollView): Boolean {
        val scrollBounds = Rect()
        scrollView.getDrawingRect(scrollBounds)

        val viewBounds = Rect(0, 0, view.width, view.height)
        scrollView.offsetDescendantRectToMyCoords(view, viewBounds)
        val top = viewBounds.top
        val bottom = viewBounds.bottom
        return bottom > scrollBounds.top && top < scrollBounds.bottom
    }

    // 初始化批改弹框
    private fun initCorrectDialog(homePushList: List<HomePushBean>) {
        // 创建弹框
        correctDialog = CorrectDialog.Builder(requireActivity())
            .setListener(CorrectDialogListener()).create()
        // DialogManager is bound to the view lifecycle owner and receives the dialog through
        // addShow instead of a direct show call.
        DialogManager.getInstance(viewLifecycleOwner).run {
            addShow(correctDialog!!)
        }
        // The same list is then marked and sent back through getPushViews.
        updatePushData(homePushList)
    }

    // 更新播放状态
    private fun updatePushData(correctBeans: List<HomePushBean>) {
        // Each bean is changed in place to push = 1 before the list is passed to the view model.
        for (item in correctBeans) {
            item.push = 1
        }
        mViewModel.getPushViews(pushData = correctBeans)
    }

    // 初始化续费弹框
    private fun initSaleDialog(id: Int) {
        // 创建弹框
        saleDialog = SaleDialog.Builder(requireActivity())
            .setListener(object : SaleDialog.OnListener {
                //选中事件 续费
                override fun onSelected(dialog: BaseDialog?, id: Int) {
                    // Confirming and cancelling both call saveUserSale and show the same success
                    // toast, so closing the dialog either way records the sale.
                    mViewModel.saveUserSale()
                    ToastUtil.showSuccessToast("会员权益发放至账号中")
                }

                override fun onCancel(dialog: BaseDialog?) {
                    super.onCancel(dialog)
                    mViewModel.saveUserSale()
                    ToastUtil.showSuccessToast("会员权益发放至账号中")
                }

            }).create()
        DialogManager.getInstance(viewLifecycleOwner).run {
            addShow(saleDialog!!)
        }
    }

    /**
     * Only status 0 opens the renewal dialog; any other status leaves the screen unchanged.
     */
    private fun processHomeSalePushData(homeSalePushBean: HomeSalePushBean) {
        when(homeSalePushBean.status){
            0->{
                initSaleDialog(0)
            }
            else->{}
        }
    }
}
