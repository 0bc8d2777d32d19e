/*
 * Login-screen ViewModel that sends requests through LoginCodeRepository on IO coroutines and
 * reports results through LiveData fields the UI observes. getCode checks the phone field and the
 * agreement flag on the calling thread before any request is made. A successful code request posts
 * "success" to codeData, and a ResponseException posts its type's message to errorCodeData. login
 * sends a one-tap access token and hands the result to an EventBus sticky event rather than
 * LiveData. burialLogin and getSn build their requests from values stored in SpUtils.
 */
package com.pelrefen.module.login.ui.vm

import android.content.Context
import android.view.animation.AnimationUtils
import androidx.lifecycle.MutableLiveData
import com.pelrefen.composition.base.ktx.launchIO
import com.pelrefen.composition.base.mvvm.vm.BaseViewModel
import com.pelrefen.composition.base.utils.DeviceIdUtil
import com.pelrefen.composition.base.utils.EventBusUtils
import com.pelrefen.composition.base.utils.SpUtils
import com.pelrefen.composition.base.widget.RegexEditText
import com.pelrefen.composition.common.bean.UserInfoBean
import com.pelrefen.composition.common.eventBus.AuthResultEvent
import com.pelrefen.composition.common.helper.ResponseException
import com.pelrefen.composition.common.utils.toast
import com.pelrefen.module.login.ui.repo.LoginCodeRepository
import com.hjq.toast.Toaster
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch

@HiltViewModel
class LoginCodeViewModel @Inject constructor(
    private val mRepository: LoginCodeRepository
) : BaseViewModel() {

    /**
     * codeData only ever receives the literal "success", while errorCodeData receives the message
     * from a ResponseException's type.
     */
    val codeData = MutableLiveData<String?>()
    val errorCodeData = MutableLiveData<String?>()

    val snData = MutableLiveData<UserInfoBean?>()

    /**
     * Only posted when the agreement is unchecked, so its value is always false.
     */
    val isCheckEnabled = MutableLiveData<Boolean>()

    val loginData = MutableLiveData<UserInfoBean?>()

    fun burialLogin(
        loginMethod: String,
        loginTime: String
    ) {
        // A missing stored userId becomes an empty string through orEmpty. The flow's values are
        // dropped, and catch stops a failure from escaping the coroutine.
        val hashMap = HashMap<String, String>()
        hashMap["userId"] = SpUtils.getString("userId", "").orEmpty()
        hashMap["login_method"] = loginMethod
        hashMap["login_time"] = loginTime
        hashMap["userDevice"] = DeviceIdUtil.getDeviceModel()
        launchIO {
            mRepository.burialLogin(hashMap)
                .catch {
                    // diagnostic text only; it is not written anywhere
                    "getData: $it----${it.message}"
                }.collect {
                }
        }
    }


    fun getCode(
        context: Context,
        loginPhone: RegexEditText,
        isChecked: Boolean
    ) {

        // Only the length is checked: exactly 11 characters passes, while 10 or 12 shakes the
        // field, shows a toast and returns.
        if (loginPhone.text.toString().length != 11) {
            loginPhone.startAnimation(
                AnimationUtils.loadAnimation(
                    context,
                    com.pelrefen.module.login.R.anim.base_shake_anim
                )
            )
            toast(context, "手机号输入不正确")
            return
        }
        // This runs after the length check, so an invalid number never reaches isCheckEnabled.
        if (!isChecked) {
            isCheckEnabled.postValue(isChecked)
            return
        }

        val hashMap = HashMap<String, String>()
        hashMap["phone"] = loginPhone.text.toString()
        launchIO {
            mRepository.getCode(hashMap)
                .catch {
                    if (it is ResponseException) {
                        // diagnostic text only; it is not written anywhere
                        "getData: ${it.message}----${it.msg}"
                        // Other exception types post nothing, so the UI gets neither codeData nor
                        // errorCodeData.
                        errorCodeData.postValue(it.type.message)
                    } else {
                        "getData: $it----${it.message}"
                    }
                }.collect {
                    codeData.postValue("success")
                }
        }
    }

    fun getSn() {
        launchIO {
            // The empty catch below means a failed lookup leaves snData unchanged.
            val spString = SpUtils.getString("sn", "")
            mRepository.getSn(spString.toString())
                .catch {
                }.collect {
                    snData.postValue(it)
                }
        }
    }


    //一键登录
    fun login(token: String) {

        val hashMap = HashMap<String, String>()
        hashMap["accessToken"] = token
        launchIO {
            mRepository.numVerification(hashMap)
                .catch {
                    if (it is ResponseException) {
                        // diagnostic text only; it is not written anywhere
                        "getData: $it----${it.msg}"
                        // Here a ResponseException is only shown as a toast, with no LiveData
                        // update.
                        Toaster.show(it.type.message)
                    } else {
                        "getData: $it----${it.message}"
                    }
                }.collect{
                    // Each emitted user is wrapped with the tag "auth" and posted as a sticky
                    // event.
                    EventBusUtils.postStickyEvent(AuthResultEvent("auth", it))
                }
        }
    }
}
