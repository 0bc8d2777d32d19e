/*
 * Loads the user profile, membership record and feedback history, and submits feedback with
 * attachments, publishing each result through LiveData for observers. Each public method starts
 * launchIO, collects a repository Flow and publishes results with postValue, which can be called
 * from a background thread. The profile, member and list fetches have empty catch blocks, so a
 * failure posts nothing. Submission posts false on failure. Feedback history goes through
 * processList before it is stored and posted.
 */
package com.pelrefen.module.user.ui.vm

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.pelrefen.composition.base.ktx.launchIO
import com.pelrefen.composition.base.mvvm.vm.BaseViewModel
import com.pelrefen.composition.base.utils.SpUtils
import com.pelrefen.composition.common.bean.MemberBean
import com.pelrefen.composition.common.bean.UserInfoBean
import com.pelrefen.module.user.bean.SuggestBean
import com.pelrefen.module.user.ui.repo.UserRepository
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.catch

@HiltViewModel
class UserCenterViewModel @Inject constructor(
    private val mRepository: UserRepository
) : BaseViewModel() {

    //查询用户资料
    val userData = MutableLiveData<UserInfoBean>()

    // 提交反馈
    val suggestStatus = MutableLiveData<Boolean>()
    var suggestListData = MutableLiveData<List<SuggestBean>>()
    /**
     * Holds the last processed list, date header items included. It is replaced only when a
     * non-empty result arrives.
     */
    var suggestList: List<SuggestBean> = mutableListOf()

    // 上传文件
    var fileUrl = MutableLiveData<String>()

    // 会员信息
    val memberData = MutableLiveData<MemberBean>()

    fun suggestList() =
        launchIO {
            // The user id is read from SpUtils on every call, so a changed id is picked up the
            // next time the list is fetched.
            val userId = SpUtils.getString("userId", "").toString()

            val hashMap = hashMapOf(
                Pair("status", "1"),
                Pair("userId", userId),
            )
            mRepository.suggestList(userId, 1)
                .catch {

                }.collect {
                    // A null or empty result leaves both suggestList and suggestListData
                    // unchanged, so observers keep showing the previous list.
                    if (!it.isNullOrEmpty()){
                        // Example: items dated A, A, B become header A, A, A, header B, B, which
                        // is five entries.
                        suggestList= processList(it)
                        suggestListData.postValue(suggestList)
                    }
                }
        }

    /**
     * Uploads run concurrently, one per file; files with no available path are skipped. If any
     * upload throws, the feedback is not submitted and false is posted. URLs keep the order of the
     * remaining files.
     */
    fun suggestNew(remark: String, filePaths: List<LocalMedia>,context: Context) =
        launchIO {
            // 使用 async 并发上传所有文件
            val uploadedUrls = try {
                // Inside coroutineScope, one failed async cancels the other uploads and rethrows
                // here, so the surrounding catch sees it.
                coroutineScope {
                    val uploadJobs = filePaths.mapNotNull { file ->
                        file.availablePath?.let { availablePath ->
                            async {
                                // Uncompressed content URIs use the overload that takes the
                                // Context. Every other path uses the plain overload.
                                if (PictureMimeType.isContent(availablePath) && !file.isCompressed) {
                                    // 上传Content文件
                                    mRepository.uploadFile(availablePath,context)
                                } else {
                                    // 上传普通文件
                                    mRepository.uploadFile(availablePath)
                                }
                            }
                        }
                    }

                    // 等待所有上传完成
                    uploadJobs.awaitAll()
                }
            } catch (e: Exception) {
                // Returns before the user id is read, so the repository's suggestNew is not called
                // after a failed upload.
                suggestStatus.postValue(false)
                return@launchIO
            }
            uploadedUrls.toString()
            val userId = SpUtils.getString("userId", "").toString()

            // fileUrls is passed as the list of upload results, in the order of the files that had
            // a path.
            val params = hashMapOf(
                "remark" to remark,
                "fileUrls" to uploadedUrls,
                "userId" to userId
            )

            mRepository.suggestNew(params)
                .catch {
                    // 处理错误
                    suggestStatus.postValue(false)
                }.collect {
                    // Posts true for every emitted value, so the result value itself is not
                    // inspected.
                    suggestStatus.postValue(true)
                }
        }


    //查询会员记录

    fun getMemberData() =
        launchIO {
            mRepository.getMember()
                .catch {

                }.collect {
                    // Posts each emitted member record as it arrives.
                    memberData.postValue(it)
                }
        }


    //查询用户资料

    fun getUserData() =
        launchIO {
            mRepository.getUserData()
                .catch {
                }.collect {
                    userData.postValue(it)
                }
        }
}

/**
 * Inserts a date label item before each run of items that share the same createTimeTxt.
 */
fun processList(data: List<SuggestBean>): List<SuggestBean> {
    val processedList = mutableListOf<SuggestBean>()
    var lastDate = ""
    for (item in data) {
        // Each item is compared only with the previous item. For dates A, B, A the output is six
        // entries with two separate A headers.
        if (item.createTimeTxt != lastDate) {
            // A header is a SuggestBean with only sectionTitle and an empty fileUrls set.
            val timeLabel = SuggestBean(fileUrls = emptyList(), sectionTitle = item.createTimeTxt)
            processedList.add(timeLabel)
            lastDate = item.createTimeTxt
        }
        processedList.add(item)
    }
    return processedList
}
