/*
 * Loads the collect and like lists page by page from UserRepository and reports progress to two
 * ARouter-built fragments through LiveData. Each list has its own page counter, which starts at 1
 * and advances only after a non-empty page. Every page passes through processList, which adds date
 * label items. It is seeded with the last date already held, so a run that continues across pages
 * gets no second label.
 */
package com.pelrefen.module.user.ui.vm

import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.pelrefen.composition.base.ktx.launchIO
import com.pelrefen.composition.base.mvvm.vm.BaseViewModel
import com.pelrefen.module.user.bean.CollectBean
import com.pelrefen.module.user.ui.repo.UserRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import com.alibaba.android.arouter.launcher.ARouter

@Keep
@HiltViewModel
class UserModelViewModel @Inject constructor(private val mRepository: UserRepository) :
    BaseViewModel() {
    /**
     * Built when the ViewModel is constructed: index 0 is the collect fragment and index 1 the
     * like fragment, each from ARouter navigation cast to Fragment.
     */
    val fragments: List<Fragment> = listOf(
        ARouter.getInstance().build("/module_user/CollectFragment").navigation() as Fragment,
        ARouter.getInstance().build("/module_user/LikeFragment").navigation() as Fragment,
    )
    /**
     * Holds only the most recently loaded page after label insertion, since each successful load
     * replaces it rather than appending.
     */
    var collectList: List<CollectBean> = mutableListOf()
    private var mCurrCollectPage = 1
    /**
     * The first value says whether the load was for a later page, the second whether it succeeded.
     * A page 1 success posts (false, false), a later success (true, true) and a later failure
     * (true, false).
     */
    val collectLoadLD = MutableLiveData<Pair<Boolean, Boolean>>()
    val isCollectLoadAllLD = MutableLiveData<Boolean>()

    var likeList: List<CollectBean> = mutableListOf()
    private var mCurrLikePage = 1
    val likeLoadLD = MutableLiveData<Pair<Boolean, Boolean>>()
    val isLikeLoadAllLD = MutableLiveData<Boolean>()

    fun getCollectData() {
        launchIO {
            mRepository.getCollect(mCurrCollectPage)
                .catch { e ->
                    "getData: $e"
                    // A failure on page 1 posts nothing, so only later pages report an error.
                    if (mCurrCollectPage != 1) {
                        collectLoadLD.postValue(Pair(true, false))
                    }
                }
                .collect {
                    if (it.isNotEmpty()) {
                        // Seeds processList with the previous page's last date, so a same-day run
                        // split across pages is not labelled twice.
                        val lastDate =
                            if (collectList.isNotEmpty()) collectList.last().createTimeTxt else ""
                        collectList = processList(lastDate, it)
                        if (mCurrCollectPage == 1) {
                            collectLoadLD.postValue(Pair(false, false))
                        } else {
                            collectLoadLD.postValue(Pair(true, true))
                        }
                        // Advanced only on a non-empty page, so a failed or empty request asks for
                        // the same page on the next call.
                        mCurrCollectPage++
                    } else {
                        isCollectLoadAllLD.postValue(true)
                    }
                }
        }
    }

    /**
     * Mirrors getCollectData using the like endpoint, likeList, mCurrLikePage and the like
     * LiveData.
     */
    fun getLikeData() {
        launchIO {
            mRepository.getLike(mCurrLikePage)
                .catch { e ->
                    "getData: $e"
                    if (mCurrLikePage != 1) {
                        likeLoadLD.postValue(Pair(true, false))
                    }
                }
                .collect {
                    if (it.isNotEmpty()) {
                        val lastDate =
                            if (likeList.isNotEmpty()) likeList.last().createTimeTxt else ""
                        likeList = processList(lastDate, it)
                        if (mCurrLikePage == 1) {
                            likeLoadLD.postValue(Pair(false, false))
                        } else {
                            likeLoadLD.postValue(Pair(true, true))
                        }
                        mCurrLikePage++
                    } else {
                        isLikeLoadAllLD.postValue(true)
                    }
                }
        }
    }

    /**
     * Inserts a date label item before each run of items that share the same createTimeTxt,
     * continuing from the date of the previously loaded item.
     */
    fun processList(previous: String, data: List<CollectBean>): List<CollectBean> {
        val processedList = mutableListOf<CollectBean>()
        var lastDate = previous
        if (lastDate.isEmpty()) {
            lastDate = ""
        }
        for (item in data) {
            // Example: previous "A" with items dated A, A, B yields item, item, label B, item.
            // With an empty previous, the same items get an extra leading label A.
            if (item.createTimeTxt != lastDate) {
                val timeLabel = CollectBean(item.createTime, "0", "", "", item.createTimeTxt)
                processedList.add(timeLabel)
                lastDate = item.createTimeTxt
            }
            processedList.add(item)
        }
        return processedList
    }
}
