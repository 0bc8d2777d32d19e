package com.pelrefen.module.correct.ui.vm

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.pelrefen.composition.base.ktx.launchIO
import com.pelrefen.composition.base.mvvm.vm.BaseViewModel
import com.pelrefen.composition.base.net.FlowState
import com.pelrefen.composition.base.utils.SpUtils
import com.pelrefen.composition.base.utils.ToastUtils
import com.pelrefen.composition.common.bean.ExtendedLocalMedia
import com.pelrefen.composition.common.bean.MemberBean
import com.pelrefen.composition.common.bean.ResultBean
import com.pelrefen.composition.common.bean.UserInfoBean
import com.pelrefen.module.correct.bean.DailyBean
import com.pelrefen.module.correct.bean.PushBean
import com.pelrefen.module.correct.bean.QuestionBean
import com.pelrefen.module.correct.ui.repo.CorrectRepository
import com.luck.picture.lib.entity.LocalMedia
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.catch
import javax.inject.Inject

/**
 * Screen state for the correction module: each request posts its outcome to its own LiveData, and
 * loading, error and empty states go through the base class.
 */
@HiltViewModel
class CorrectViewModel @Inject constructor(private val mRepository: CorrectRepository) :
    BaseViewModel() {

    val userData = MutableLiveData<UserInfoBean>()
    val gptId = MutableLiveData<String>()
    val resultData = MutableLiveData<ResultBean>()
    val voiceToken = MutableLiveData<String>()
    val questionDetailData = MutableLiveData<QuestionBean>()
    val randomQuestionDetailData = MutableLiveData<QuestionBean>()
    val failedResult = MutableLiveData<Boolean>()
    val GptFailedResult = MutableLiveData<Pair<Boolean, Int>>()

    /**当AI对问题重试*/
    val gptAgainResult = MutableLiveData<Pair<Boolean, Int>>()
    val ocrResult = MutableLiveData<ArrayList<String>>()
    val questionResult=MutableLiveData<Boolean>()
    val memberData=MutableLiveData<MemberBean>()
    val memberData1=MutableLiveData<Pair<MemberBean,Int>>()

    /**裁剪OCR*/
    val crData=MutableLiveData<ResultBean>()

    /**获取UserLink的key*/
    val keyData = MutableLiveData<String>()

    /**更新用户信息*/
    val updateSuccess=MutableLiveData<UserInfoBean>()

    val dailyData=MutableLiveData<Pair<DailyBean,Int>>()

    /**
     *
     * 保存题目
     * */
    fun saveQuestion(type: Int, questionId: String, title: String, content: String) =
        launchIO(
            block = saveQuestionBlock(questionId, title, content, type, this)
        )


    /**
     *
     * 上传文件
     * */
    fun uploadFiles(
        batchId: String, filePaths: List<ExtendedLocalMedia>,
        context: Context
    ) = launchIO(
        block = uploadFilesBlock(filePaths, this, batchId, context)
    )


    /**
     * 获取结果
     *
     * */
    fun getResult(
        type: Int, content: String, title: String = "", contentDetail: String = "", questionId: String = ""
    ) = launchIO(
        block = getResultBlock(
            content, title, contentDetail, type, questionId, this
        )
    )


    /**
     * 获取OCR
     * */
     fun getCv(style: String, questionId: String?) {
        launchIO(
            block = getCvBlock(style, this, questionId))
    }


    /**
     * 更新用户信息
     * */
    fun updateUser(filePaths: List<LocalMedia>, context: Context) {
        // This runs on the calling thread before the coroutine starts, so the view state changes
        // before the upload begins.
        changeStateView(false, true, false, false)
        launchIO(
            block = updateUserBlock(filePaths, this, context)
        )
    }


    /**
     * 用户重试*/
    fun submitAgain(id: String) =
        launchIO(
            block = submitAgainBlock(id, this)
        )

    /**
     * The token is posted as response.toString(), so a null response reaches observers as the text
     * "null", never as a null value.
     */
    fun getVoiceToken_2() = launchIO {
        mRepository.getVoiceToken()
            .catch { changeStateError(error = true, tvErrorString = it.toString()) }
            .collect {
                when (it) {
                    is FlowState.Loading -> changeStateLoading(true)
                    is FlowState.Success -> changeStateLoading()
                    is FlowState.Error -> {
                        changeStateError(error = true, tvErrorString = it.msg.toString())
                    }
                    is FlowState.Empty -> changeStateEmpty()
                    is FlowState.Resource -> voiceToken.postValue(it.resource.response.toString())
                }

            }
    }

    /**
     * Only an exception thrown by the flow sets failedResult; a FlowState.Error updates the error
     * state alone, so observers of failedResult never see it.
     */
    fun getGptResult(id: String) = launchIO {
        mRepository.getGptResult(id)
            .catch {
                changeStateError(error = true, tvErrorString = it.toString())
                failedResult.postValue(true)
            }
            .collect {
                when (it) {
                    is FlowState.Loading -> changeStateLoading(true)
                    is FlowState.Success -> changeStateLoading()
                    is FlowState.Error -> {
                        changeStateError(error = true, tvErrorString = it.msg.toString())

                    }

                    is FlowState.Empty -> {
                        changeStateEmpty()
                    }

                    is FlowState.Resource -> resultData.postValue(it.resource.response)
                    else -> {}
                }

            }
    }

    /**
     * 更新推送浏览数据*/
    fun getPushViews(pushData: List<PushBean>) = launchIO {

        // The flow must be collected even though its values are ignored: a cold flow sends no
        // request without a collector. A thrown failure only shows a toast.
        mRepository.updatePushViews(pushData)
            .catch { ToastUtils.show(it.message.toString()) }
            .collect { }
    }

    /**
     * A thrown failure here only shows a toast and leaves the loading state untouched; a
     * FlowState.Error still updates it.
     */
    fun getMemberData_2() = launchIO {
        mRepository.getMember()
            .catch {
                ToastUtils.show(it.message.toString()) }
            .collect {
                when (it) {
                    is FlowState.Loading -> changeStateLoading(true)
                    is FlowState.Success -> changeStateLoading()
                    is FlowState.Error -> {

                        changeStateError(error = true, tvErrorString = it.msg.toString())
                    }
                    is FlowState.Empty -> changeStateEmpty()
                    is FlowState.Resource -> memberData.postValue(it.resource)
                }

            }
    }
    /**
     * This sends the same request as getMemberData_2 but pairs the result with the caller's type.
     * Observers of memberData1 can then tell which caller the reply is for.
     */
    fun getMemberData1(type: Int) = launchIO {
        mRepository.getMember()
            .catch {
                ToastUtils.show(it.message.toString()) }
            .collect {
                when (it) {
                    is FlowState.Loading -> changeStateLoading(true)
                    is FlowState.Success -> changeStateLoading()
                    is FlowState.Error -> {

                        changeStateError(error = true, tvErrorString = it.msg.toString())
                    }
                    is FlowState.Empty -> changeStateEmpty()
                    is FlowState.Resource -> memberData1.postValue(Pair(it.resource,type))
                }

            }
    }

    /**
     * The type is not sent with the request; it only comes back in dailyData beside the result.
     */
    fun getDailyCredit(type:Int) = launchIO{
        // A missing userId is sent as an empty string; the elvis guards a null return from
        // SpUtils.
        mRepository.getDailyCredit(SpUtils.getString("userId","")?:"")
            .catch {
                ToastUtils.show(it.message.toString()) }
            .collect {
                when (it) {
                    is FlowState.Loading -> changeStateLoading(true)
                    is FlowState.Success -> changeStateLoading()
                    is FlowState.Error -> {
                        // Among these requests, only getDailyCredit, getQuestionById and
                        // getUserLinkKey set errorRetry, and always before the error state is
                        // changed.
                        errorRetry.value=true
                        changeStateError(error = true, tvErrorString = it.msg.toString())
                    }
                    is FlowState.Empty -> changeStateEmpty()
                    is FlowState.Resource -> dailyData.postValue(Pair(it.resource,type))
                }

            }
    }

    fun getQuestionById(id: String) = launchIO {
        mRepository.getQuestionById(id)
            .catch {
                // The error state is set with default arguments, so no error text is shown, unlike
                // the FlowState.Error branch.
                ToastUtils.show(it.message.toString())
                changeStateError() }
            .collect {
                when (it) {
                    is FlowState.Loading -> changeStateLoading(true)
                    is FlowState.Success -> changeStateLoading()
                    is FlowState.Error -> {
                        errorRetry.value=true

                        changeStateError(error = true, tvErrorString = it.msg.toString())

                    }
                    is FlowState.Empty -> changeStateEmpty()
                    is FlowState.Resource -> {
                        questionDetailData.postValue(it.resource)
                    }
                }

            }
    }

    fun getRandomQuestion() = launchIO{
        mRepository.getRandomQuestion()
            .catch {

                changeStateError(error = true, tvErrorString = it.toString()) }
            .collect {
                when (it) {
                    is FlowState.Loading -> changeStateLoading(true)
                    is FlowState.Success -> changeStateLoading()
                    is FlowState.Error -> {

                        changeStateError(error = true, tvErrorString = it.msg.toString())

                    }
                    is FlowState.Empty -> changeStateEmpty()
                    is FlowState.Resource -> {
                        randomQuestionDetailData.postValue(it.resource)
                    }
                }

            }
    }

    fun getUserLinkKey() = launchIO {
        // If the stored id is null, toString sends the text "null", not the empty string that
        // getDailyCredit falls back to.
        mRepository.getUserLinkKey(
            hashMapOf(
                "userId" to SpUtils.getString("userId", "").toString()
        ))
            .catch {
                ToastUtils.show(it.message.toString()) }
            .collect {
                when (it) {
                    is FlowState.Loading -> changeStateLoading(true)
                    is FlowState.Success -> changeStateLoading()
                    is FlowState.Error -> {
                        errorRetry.value=true
                        changeStateError(error = true, tvErrorString = it.msg.toString()) }
                    is FlowState.Empty -> changeStateEmpty()
                    is FlowState.Resource -> keyData.postValue(it.resource)
                }

            }
    }
}
