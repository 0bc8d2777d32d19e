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
import di.AppScope
import router.RouterEntry
import javax.inject.Inject
import kotlinx.coroutines.flow.catch

@AppScope
class HomeViewModel @Inject constructor(private val mRepository: HomeRepository) :
    BaseViewModel() {

    //文章列表请求耗时，推荐上报时使用
    var articleUrlTime = 0F

    private var mCurrArticlePage: Int = 1

    val articleLoadLD = MutableLiveData<Pair<Boolean, Boolean>>()
    val isLoadAllLD = MutableLiveData<Boolean>()
    val failedResult = MutableLiveData<Boolean>()//加载失败

    var articleList = mutableListOf<ArticleBean>()

    fun resetArticle(isFirst: Boolean) {
        mCurrArticlePage = 1
        articleList.clear()
    }

    fun updateLevel(areaId: Int, levelId: Int) {
        launchIO {
            val map = hashMapOf(
                "areaId" to areaId,
                "levelId" to levelId,
                "userId" to SpUtils.getString("userId", ""),
            )
            // Errors and the result are both ignored.
            mRepository.updateLevel(map).catch {}.collect {}
        }
    }

    fun getArticleList() {
        launchIO {
            // Elapsed milliseconds from here to the first emission become articleUrlTime, e.g.
            // start 1000 and collect at 1350 gives 350F.
            var article_url_size: Long = System.currentTimeMillis()

            // On failure the page number stays put, so the next call asks for the same page again.
            mRepository.getArticleList(mCurrArticlePage).catch {
                articleLoadLD.postValue(Pair(false, true))
                failedResult.postValue(true)
            }.collect {
                articleUrlTime = (System.currentTimeMillis() - article_url_size)
                    .toFloat()
                // An empty page means the end was reached; the page counter only advances on a
                // non-empty page.
                if (it.isEmpty()) {
                    isLoadAllLD.postValue(true)
                } else {
                    mCurrArticlePage++
                }
                articleList.addAll(it)
                // First is whether the request succeeded, second is whether this page had items;
                // failure posts (false, true).
                articleLoadLD.postValue(Pair(true, it.isNotEmpty()))
            }
        }
    }


    //终端持续上报
    fun burialRecommendation(exposedEssayIds: List<String>, exposedEssayTime: String) {


        // Nothing is reported when no article was exposed.
        if (exposedEssayIds.isEmpty()) return

        // Holds every article loaded since the last reset, across all pages, not only the latest
        // page.
        val recommendationEssayIdList = articleList.map {
            it.id
        }
        val map = hashMapOf(
            "userId" to (SpUtils.getString("userId", "") ?: ""),
            "recommendationResultCount" to "10",//推荐条数
            "recommendationEssayIdList" to recommendationEssayIdList,//推荐文章id列表
            "exposedEssayIds" to exposedEssayIds,//曝光的文章id列表
            "exposedEssayTime" to exposedEssayTime,//曝光时长
            "resultResponseDuration" to articleUrlTime.toString(),//文章列表请求耗时
        )
        launchIO {
            mRepository.burialRecommendation(map).catch {}.collect {}
        }
    }

    val data = MutableLiveData<List<GradeBean>>()

    fun getData() {
        launchIO {
            mRepository.getData().catch {

            }.collect {

                data.value = it
            }
        }
    }

    /**
     * Depth-first, parent before children, all into one shared list: A with children B and C gives
     * [A, B, C]. Each entry is a copy that still carries its children list.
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
                // A failed request is posted as null, so observers must handle null.
                memberData.postValue(null)
            }.collect {
                memberData.postValue(it)
            }
        }
    }

    val msg = MutableLiveData<String>()


    /** 获取验证码  */
    fun getCode(map: HashMap<String, String>) {

        launchIO {
            mRepository.getCode(map).catch {
            }.collect {
                msg.value = "验证码已发送，请注意查收！"

            }
        }
    }

    val userData = MutableLiveData<UserInfoBean>()

    fun getUserData() {

        launchIO {

            mRepository.getUserData().catch {

            }.collect {

                userData.value = it
            }
        }
    }

    val gradeData = MutableLiveData<List<GradeBean>>()


    fun getGrade() {
        launchIO {
            mRepository.getGrade().catch {
            }.collect {

                gradeData.value = it
            }
        }
    }

    val RegionData = MutableLiveData<List<RegionBean>>()


    fun getRegion() {
        launchIO {
            mRepository.getRegion().catch {


            }.collect {

                RegionData.value = it
            }
        }
    }

    val HomePushData = MutableLiveData<List<HomePushBean>>()


    fun getPushViews() {
        launchIO {
            mRepository.getPushViews().catch {
            }.collect {
                HomePushData.value = it
            }
        }
    }

    val UpdatePushData = MutableLiveData<Boolean>()


    /**
     * This overload uploads the given list; UpdatePushData becomes true only after a successful
     * emission.
     */
    fun getPushViews(pushData: List<HomePushBean>) {
        launchIO {
            mRepository.updatePushViews(pushData).catch {
            }.collect {
                UpdatePushData.value = true
            }
        }
    }

    val HomeSalePushData = MutableLiveData<HomeSalePushBean>()


    fun getSalePushViews() {
        launchIO {
            mRepository.getSalePushViews().catch {
            }.collect {
                HomeSalePushData.value = it
            }
        }
    }


    val updateData = MutableLiveData<UpdateInfo>()


    fun getUpdateInfo() {
        launchIO {
            mRepository.getUpdateInfo(2).catch {
            }.collect {
                updateData.value = it
            }
        }
    }


    /**
     * Sorts by firstLetter and sets first on the first item of each letter group: B, A, A becomes
     * A(first), A, B(first). Items whose firstLetter is null match the initial null and are not
     * marked.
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
            val map = hashMapOf("userId" to (SpUtils.getString("userId", "") ?: ""))
            mRepository.saveUserSale(map).catch {
            }.collect {

            }
        }
    }

    /**
     * Both fragments are built once, when this view model is created, in the order home then mine.
     */
    val fragments: List<Fragment> = listOf(
        RouterEntry.getInstance().build("/module_home/HomeFragment").navigation() as Fragment,
        RouterEntry.getInstance().build("/module_home/MineFragment").navigation() as Fragment
    )
}
