/*
 * A Hilt view model that holds the LiveData fields its screens observe and starts background work
 * for checking questions, OCR, voice tokens, member, credit and push data. Each public method goes
 * through launchIO, and most take a flow from CorrectRepository, attach a catch handler and pass
 * the values to a collector. Several handlers and collectors are built with this@CorrectViewModel,
 * which gives them the view model and so its public fields. Callers get results by observing those
 * fields, not from return values.
 */
package com.pelrefen.module.correct.ui.vm

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.pelrefen.composition.base.ktx.launchIO
import com.pelrefen.composition.base.mvvm.vm.BaseViewModel
import com.pelrefen.composition.base.utils.SpUtils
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

@HiltViewModel
class CorrectViewModel @Inject constructor(internal val mRepository: CorrectRepository) :
    BaseViewModel() {

    val userData = MutableLiveData<UserInfoBean>()
    val gptId = MutableLiveData<String>()
    val resultData = MutableLiveData<ResultBean>()
    val voiceToken = MutableLiveData<String>()
    val questionDetailData = MutableLiveData<QuestionBean>()
    val randomQuestionDetailData = MutableLiveData<QuestionBean>()
    val failedResult = MutableLiveData<Boolean>()
    val gptFailedResult = MutableLiveData<Pair<Boolean, Int>>()

    /**当AI对问题重试*/
    val gptAgainResult = MutableLiveData<Pair<Boolean, Int>>()
    val ocrResult = MutableLiveData<ArrayList<String>>()
    val questionResult=MutableLiveData<Boolean>()
    val memberData=MutableLiveData<MemberBean>()
    /**
     * getMemberData1 passes its type argument to this pair's collector, so observers can tell
     * replies apart even though getMemberData sends the same request.
     */
    val memberData1=MutableLiveData<Pair<MemberBean,Int>>()

    /**裁剪OCR*/
    val crData=MutableLiveData<ResultBean>()

    /**获取UserLink的key*/
    val keyData = MutableLiveData<String>()

    /**更新用户信息*/
    val updateSuccess=MutableLiveData<UserInfoBean>()

    /**
     * getDailyCredit passes its type argument to the collector in the same way getMemberData1 does
     * for memberData1.
     */
    val dailyData=MutableLiveData<Pair<DailyBean,Int>>()

    /**
     *
     * 保存题目
     * */
    fun saveQuestion(type: Int, questionId: String, title: String, content: String) =
        launchIO(
            block = { saveQuestionRequest(questionId, title, content, type) }
        )


    /**
     *
     * 上传文件
     * */
    fun uploadFiles(
        batchId: String, filePaths: List<ExtendedLocalMedia>,
        context: Context
    ) = launchIO(
        block = { uploadFilesRoutine(filePaths, batchId, context) }
    )


    /**
     * 获取结果
     *
     * */
    fun getResult(
        type: Int, content: String, title: String = "", contentDetail: String = "", questionId: String = ""
    ) = launchIO(
        block = {
            ResultRequest(this@CorrectViewModel, content, title, contentDetail, type, questionId)()
        }
    )


    /**
     * 获取OCR
     * */
     fun getCv(style: String, questionId: String?) {
        // A null questionId is turned into an empty string, so getCvRequest never receives null.
        getCvRequest(style, questionId ?: "")
    }


    /**
     * 更新用户信息
     * */
    fun updateUser(filePaths: List<LocalMedia>, context: Context) {
        // changeStateView runs before launchIO, so the state change happens on the calling thread
        // before the upload work starts.
        changeStateView(false, true, false, false)
        launchIO(
            block = { updateUserRoutine(filePaths, context) }
        )
    }


    /**
     * 用户重试*/
    fun submitAgain(id: String) =
        launchIO(
            block = { submitAgainRequest(id) }
        )

    /**
     * The catch block calls a new handler with the flow collector and the throwable. A catch
     * operator only handles failures that come from the repository flow upstream of it. An
     * exception thrown inside the collector is not caught there.
     */
    fun getVoiceToken_2() = launchIO {
        mRepository.getVoiceToken()
            .catch { VoiceTokenErrorHandler(this@CorrectViewModel)(this, it) }
            .collect(VoiceTokenCollector(this@CorrectViewModel))
    }

    /**
     * This follows the same repository, catch and collect pattern, with the handler and collector
     * returned by helper functions.
     */
    fun getGptResult(id: String) = launchIO {
        mRepository.getGptResult(id)
            .catch(getGptResultErrorHandler())
            .collect(getGptResultCollector())
    }

    /**
     * 更新推送浏览数据*/
    fun getPushViews(pushData: List<PushBean>) = launchIO {

        // The flow must be collected even though its values are ignored: a cold flow sends no
        // request without a collector. A thrown failure is only logged.
        mRepository.updatePushViews(pushData)
            .catch(getPushViewsErrorHandler())
            .collect(getPushViewsCollector())
    }

    fun getMemberData() = launchIO {
        mRepository.getMember()
            .catch(getMemberDataErrorHandler())
            .collect(getMemberDataCollector())
    }
    /**
     * This sends the same request as getMemberData but pairs the result with the caller's type.
     * Observers of memberData1 can then tell which caller the reply is for.
     */
    fun getMemberData1(type: Int) = launchIO {
        // Each call sends its own request, and nothing is shared with the result of getMemberData.
        mRepository.getMember()
            .catch(getMemberData1ErrorHandler())
            .collect(getMemberData1Collector(type))
    }

    fun getDailyCredit(type:Int) = launchIO{
        // The user id is read from SpUtils with an empty default, and the elvis operator also
        // covers a null return. If no id is stored, the request is sent with an empty string.
        mRepository.getDailyCredit(SpUtils.getString("userId","")?:"")
            .catch(getDailyCreditErrorHandler())
            .collect(getDailyCreditCollector(type))
    }

    /**
     * The question detail comes back through a collector object that is given this view model.
     */
    fun getQuestionById(id: String) = launchIO {
        mRepository.getQuestionById(id)
            .catch(getQuestionByIdErrorHandler())
            .collect(QuestionByIdCollector(this@CorrectViewModel))
    }

    /**
     * The request takes no arguments. It uses the same handler and collector pattern as
     * getVoiceToken_2.
     */
    fun getRandomQuestion() = launchIO{
        mRepository.getRandomQuestion()
            .catch { RandomQuestionErrorHandler(this@CorrectViewModel)(this, it) }
            .collect(RandomQuestionCollector(this@CorrectViewModel))
    }

    fun getUserLinkKey() = launchIO {
        // The request body is a map with a single userId entry, built from the same stored
        // preference that getDailyCredit reads.
        mRepository.getUserLinkKey(
            hashMapOf(
                "userId" to SpUtils.getString("userId", "").toString()
        ))
            .catch { UserLinkKeyErrorHandler()(this, it) }
            .collect(UserLinkKeyCollector(this@CorrectViewModel))
    }
}
