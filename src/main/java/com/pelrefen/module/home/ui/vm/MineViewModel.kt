/*
 * Holds the state for the mine screen: feedback submission with attachment uploads, feedback
 * history grouped by date, member and user info, and interaction events. Each public method starts
 * a coroutine with launchIO. Results are published through MutableLiveData with postValue, so the
 * work may run off the main thread. Repository errors are caught. Only suggestNew reports a
 * failure, by posting false to suggestStatus; the other methods drop errors silently.
 */
package com.pelrefen.module.home.ui.vm

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.pelrefen.composition.base.ktx.launchIO
import com.pelrefen.composition.base.mvvm.vm.BaseViewModel
import com.pelrefen.composition.base.utils.SpUtils
import com.pelrefen.composition.common.bean.MemberBean
import com.pelrefen.composition.common.bean.UserInfoBean
import com.pelrefen.composition.common.utils.BurialArgumentUtils
import com.pelrefen.module.home.bean.SuggestBean
import com.pelrefen.module.home.ui.repo.HomeRepository
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.catch

@HiltViewModel
class MineViewModel @Inject constructor(private val mRepository: HomeRepository) : BaseViewModel() {
    val userData = MutableLiveData<UserInfoBean>()
    val suggestStatus = MutableLiveData<Boolean>()
    var suggestListData: MutableLiveData<List<SuggestBean>> = MutableLiveData()
    /**
     * Holds the last processed feedback list, including the inserted date header items; each
     * non-empty suggestList response replaces it.
     */
    var suggestList: List<SuggestBean> = mutableListOf()
    var fileUrl: MutableLiveData<String> = MutableLiveData()
    val memberData = MutableLiveData<MemberBean>()


    //新的意见反馈上传
    fun suggestNew(remark: String, filePaths: List<LocalMedia>, context: Context) {

        launchIO {
            // 创建一个异步任务列表来收集上传任务
            val deferredUploads: List<Deferred<String>> = filePaths.mapNotNull {
                // Media with a null availablePath are dropped by mapNotNull, so they start no
                // upload and add no URL.
                val availablePath = it.availablePath
                when {
                    // 处理本地文件路径
                    availablePath != null -> {

                        // Content URIs that are not compressed go to the uploadFile overload that
                        // takes a context; compressed items and plain file paths are uploaded by
                        // path alone.
                        if (PictureMimeType.isContent(availablePath) && !it.isCompressed) {
                            // 如果是内容URI且没有压缩，则传递context
                            async { mRepository.uploadFile(availablePath, context) }
                        } else {
                            // 如果是普通文件路径或已压缩路径，不传递context
                            async { mRepository.uploadFile(availablePath) }
                        }
                    }

                    else -> {
                        // 如果路径为空，返回null
                        null
                    }
                }
            }
            // 我们等待所有值都准备好
            val objects = deferredUploads.awaitAll()

            objects.toString()
            // The user id comes from shared preferences, defaulting to an empty string.
            val userIdc: String = SpUtils.getString("userId", "").toString()
            // fileUrls keeps the upload results in the same order as the remaining media items. If
            // any upload fails, awaitAll throws and suggestNew is never reached.
            val data = hashMapOf(
                "remark" to remark,
                "fileUrls" to objects,
                "userId" to userIdc
            )

            // Only a successful emission posts true; any error in the flow posts false instead.
            mRepository.suggestNew(data)
                .catch {
                    suggestStatus.postValue(false)
                }
                .collect {
                    suggestStatus.postValue(true)
                }
        }
    }

    //会员信息
    fun getMemberData_2() {
        launchIO {
            // Errors are swallowed, so a failed request leaves memberData unchanged.
            mRepository.getMember()
                .catch {}
                .collect {
                    memberData.postValue(it)
                }
        }
    }

    fun getUserData_2() {
        launchIO {
            mRepository.getUserData()
                .catch {}
                .collect {
                    userData.postValue(it)
                }
        }
    }

    //埋点参数上传
    fun burialuserInteraction(sourcePage: String, buttonType: String) {
        launchIO {
            // 创建参数 Map
            val argumentsMap = mapOf(
                "sourcePage" to sourcePage,
                "buttonType" to buttonType
            )

            // The page and button values are passed as additionalParams to the shared parameter
            // builder.
            val paramsMap = BurialArgumentUtils.createParamsMap(
                additionalParams = argumentsMap,
            )

            // The response is ignored and errors are dropped, so the call only sends the event.
            mRepository.burialuserInteraction(paramsMap)
                .catch {}
                .collect {}
        }
    }

    fun suggestList() {
        launchIO {
            val userIdc: String = SpUtils.getString("userId", "").toString()

            // 请求数据
            val data = hashMapOf(
                "status" to "1",
                "userId" to userIdc
            )

            // A null or empty response leaves suggestList and suggestListData unchanged, as do
            // errors.
            mRepository.suggestList(userIdc, 1)
                .catch {
                }
                .collect { response ->
                    // 处理和利用数据
                    if (!response.isNullOrEmpty()) {
                        suggestList = processList(response)
                        // 使用 postValue 提交当前值
                        suggestListData.postValue(suggestList)
                    }
                }
        }
    }
}

/**按创建日期分组,每个新日期前插入一条只带日期的标题项 */
fun processList(data: List<SuggestBean>): List<SuggestBean> {
        // Expects the input to be sorted by date already, because a date that reappears after a
        // different one starts a new header. Example: dates A, A, B give [header A, A, A, header
        // B, B].
        val result = mutableListOf<SuggestBean>()
        var lastDate = ""
        data.forEach {
            if (it.createTimeTxt != lastDate) {
                result += SuggestBean(sectionTitle = it.createTimeTxt, fileUrls = null)
                lastDate = it.createTimeTxt
            }
            result += it
        }
        return result
    }
