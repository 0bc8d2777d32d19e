/*
 * Home-screen view model that sends each request to HomeRepository on an IO coroutine through
 * launchIO. Each request follows the same pattern: repository flow errors go through catch to a
 * matching error handler, and emissions go to a collector object, most of which receive this view
 * model so they can reach its LiveData fields. The article paging state, mCurrArticlePage and
 * articleList, is shared: resetArticle resets it, getArticleList reads the page number, and
 * burialRecommendation reads the loaded ids. flattenNodes and sortedData are synchronous list
 * helpers, and fragments is built once when the view model is constructed.
 */
package com.pelrefen.module.home.ui.vm

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.pelrefen.composition.base.ktx.launchIO
import com.pelrefen.composition.base.mvvm.vm.BaseViewModel
import com.pelrefen.composition.base.utils.SpUtils
import com.pelrefen.composition.common.bean.GradeBean
import com.pelrefen.composition.common.bean.MemberBean
import com.pelrefen.composition.common.bean.RegionBean
import com.pelrefen.composition.common.bean.UserInfoBean
import com.pelrefen.module.home.bean.ArticleBean
import com.pelrefen.module.home.bean.HomePushBean
import com.pelrefen.module.home.bean.HomeSalePushBean
import com.pelrefen.module.home.bean.UpdateInfo
import com.pelrefen.module.home.ui.repo.HomeRepository
import com.alibaba.android.arouter.launcher.ARouter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.catch

@HiltViewModel
class HomeViewModel @Inject constructor(internal val mRepository: HomeRepository) :
    BaseViewModel() {

    //文章列表请求耗时，推荐上报时使用
    var articleUrlTime = 0F

    /**
     * Page number sent with getArticleList; it starts at 1, and resetArticle puts it back to 1.
     */
    internal var mCurrArticlePage: Int = 1

    val articleLoadLD = MutableLiveData<Pair<Boolean, Boolean>>()
    val isLoadAllLD = MutableLiveData<Boolean>()
    val failedResult = MutableLiveData<Boolean>()//加载失败

    /**
     * The ids of these articles are uploaded as recommendationEssayIdList, so clearing the list in
     * resetArticle also empties that report field.
     */
    var articleList = mutableListOf<ArticleBean>()

    /**
     * Both values of isFirst take the same path: the page goes back to 1 and the list is cleared.
     */
    fun resetArticle(isFirst: Boolean) {
        mCurrArticlePage = 1
        articleList.clear()
    }

    fun updateLevel(areaId: Int, levelId: Int) {
        launchIO {
            runUpdateLevel(areaId, levelId)
        }
    }

    fun getArticleList() {
        launchIO {
            // The request start time is taken before the repository call and handed to
            // ArticleListCollector together with this view model.
            val startTime = Ref.LongRef()
            startTime.element = System.currentTimeMillis()

            // Flow.catch only handles exceptions thrown upstream by the repository flow; an
            // exception thrown inside the collector is not routed to articleListError.
            mRepository.getArticleList(mCurrArticlePage).catch {
                articleListError(this@HomeViewModel, it)
            }.collect(ArticleListCollector(this@HomeViewModel, startTime))
        }
    }


    //终端持续上报
    fun burialRecommendation(exposedEssayIds: List<String>, exposedEssayTime: String) {


        // An empty exposure list sends nothing at all.
        if (exposedEssayIds.isEmpty()) return

        val recommendationEssayIdList = articleList.map {
            it.id
        }
        // If SpUtils returns null, userId falls back to an empty string. The count is always "10",
        // and resultResponseDuration is the float's text form, for example "0.0" while
        // articleUrlTime is unset.
        val map = hashMapOf(
            "userId" to (SpUtils.getString("userId", "") ?: ""),
            "recommendationResultCount" to "10",//推荐条数
            "recommendationEssayIdList" to recommendationEssayIdList,//推荐文章id列表
            "exposedEssayIds" to exposedEssayIds,//曝光的文章id列表
            "exposedEssayTime" to exposedEssayTime,//曝光时长
            "resultResponseDuration" to articleUrlTime.toString(),//文章列表请求耗时
        )
        launchIO {
            mRepository.burialRecommendation(map).catch {
                burialRecommendationError(it)
            }.collect(BurialRecommendationCollector)
        }
    }

    val data = MutableLiveData<List<GradeBean>>()

    fun getData() {
        launchIO {
            mRepository.getData().catch {
                dataError(it)
            }.collect(DataCollector(this@HomeViewModel))
        }
    }

    /**
     * Depth-first pre-order walk in which each parent is added before its children. For example, A
     * with children B and C, where B has child D, yields A, B, D, C. Each node is copied into a
     * new GradeBean, but the copy still holds the original children list. When result is omitted,
     * a new list is made for that call; when a list is passed in, nodes are appended to it.
     */
    fun flattenNodes(
        nodes: List<GradeBean>,
        result: MutableList<GradeBean> = mutableListOf(),
    ): MutableList<GradeBean> {
        nodes.forEach {
            result.add(
                GradeBean(
                    it.id,
                    it.parentId,
                    it.name,
                    it.parentName,
                    it.children,
                )
            )

            flattenNodes(it.children, result)
        }

        return result
    }


    val memberData = MutableLiveData<MemberBean>()


    fun getMemberData() {
        launchIO {
            mRepository.getMember().catch {
                memberDataError(this@HomeViewModel, it)
            }.collect(MemberDataCollector(this@HomeViewModel))
        }
    }

    val msg = MutableLiveData<String>()


    /** 获取验证码  */
    fun getCode(map: HashMap<String, String>) {

        launchIO {
            mRepository.getCode(map).catch {
                codeError(it)
            }.collect(CodeCollector(this@HomeViewModel))
        }
    }

    val userData = MutableLiveData<UserInfoBean>()

    fun getUserData() {

        launchIO {

            mRepository.getUserData().catch {
                logUserDataError()
            }.collect(HomeUserDataCollector(this@HomeViewModel))
        }
    }

    val gradeData = MutableLiveData<List<GradeBean>>()


    fun getGrade() {
        launchIO {
            mRepository.getGrade().catch {
                gradeError(it)
            }.collect(GradeCollector(this@HomeViewModel))
        }
    }

    val regionData = MutableLiveData<List<RegionBean>>()


    fun getRegion() {
        launchIO {
            mRepository.getRegion().catch {
                logRegionError(it)
            }.collect(HomeRegionCollector(this@HomeViewModel))
        }
    }

    val homePushData = MutableLiveData<List<HomePushBean>>()


    fun getPushViews() {
        launchIO {
            mRepository.getPushViews().catch {
                pushViewsError(it)
            }.collect(PushViewsCollector(this@HomeViewModel))
        }
    }

    val updatePushData = MutableLiveData<Boolean>()


    /**
     * This overload uploads the given list; updatePushData becomes true only after a successful
     * emission.
     */
    fun getPushViews(pushData: List<HomePushBean>) {
        launchIO {
            mRepository.updatePushViews(pushData).catch {
                pushViewsVoidError(it)
            }.collect(HomePushViewsCollector(this@HomeViewModel))
        }
    }

    val homeSalePushData = MutableLiveData<HomeSalePushBean>()


    fun getSalePushViews() {
        launchIO {
            mRepository.getSalePushViews().catch {
                logSalePushError(it)
            }.collect(HomeSalePushCollector(this@HomeViewModel))
        }
    }


    val updateData = MutableLiveData<UpdateInfo>()


    fun getUpdateInfo() {
        launchIO {
            mRepository.getUpdateInfo(2).catch {
                logUpdateInfoError(it)
            }.collect(HomeUpdateInfoCollector(this@HomeViewModel))
        }
    }


    /**
     * sortedBy returns a new list holding the same objects, so setting first changes the caller's
     * RegionBean instances. It only sets flags to true and never clears them. For example, letters
     * B, A, A become A(first), A, B(first).
     */
    fun sortedData(regionList: List<RegionBean>): List<RegionBean> {

        val checkInfoList = regionList.sortedBy { it.firstLetter }
        var firstLetter: String? = null
        checkInfoList.forEach {
            if (it.firstLetter != firstLetter) {
                it.first = true
                firstLetter = it.firstLetter
            }
        }
        return checkInfoList
    }

    /**
     *  卖出成功已读
     *
     */

    fun saveUserSale() {
        launchIO {
            // The map is built inside the coroutine, so userId is read when the coroutine runs,
            // not when saveUserSale is called.
            val map = hashMapOf("userId" to (SpUtils.getString("userId", "") ?: ""))
            mRepository.saveUserSale(map).catch {
                logSaveUserSaleError(it)
            }.collect(HomeSaveUserSaleCollector)
        }
    }

    /**
     * Both fragments are created eagerly when the view model is constructed. If navigation returns
     * null or an object that is not a Fragment, the cast throws and construction fails.
     */
    val fragments: List<Fragment> = listOf(
        ARouter.getInstance().build("/module_home/HomeFragment").navigation() as Fragment,
        ARouter.getInstance().build("/module_home/MineFragment").navigation() as Fragment
    )
}
