/*
 * Backs the code-login screen: each public method turns its arguments into a request, starts a
 * coroutine with launchIO and collects a Flow from LoginCodeRepository. Successful values go to
 * LiveData fields that the screen observes, using postValue because it can be called from any
 * thread. Failures end in toasts instead of reaching observers, and the methods share no state
 * beyond these fields.
 */
package com.pelrefen.module.login.ui.vm

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.pelrefen.composition.base.ktx.launchIO
import com.pelrefen.composition.base.mvvm.vm.BaseViewModel
import com.pelrefen.composition.base.utils.DeviceIdUtil
import com.pelrefen.composition.base.utils.SpUtils
import com.pelrefen.composition.common.helper.ResponseException
import com.pelrefen.module.login.bean.LoginBean
import com.pelrefen.module.login.ui.repo.LoginCodeRepository

import kotlinx.coroutines.flow.catch

import com.hjq.toast.Toaster
import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

/**
 * describe 验证码登录页viewModel
 */
@HiltViewModel
class CheckCodeViewModel @Inject constructor(private val mRepository: LoginCodeRepository) :
    BaseViewModel() {
    //验证码
    val codeData: MutableLiveData<String> = MutableLiveData<String>()

    //登录
    val loginData: MutableLiveData<LoginBean> = MutableLiveData<LoginBean>()

    //验证手机号是否存在
    val phoneFlag: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    //获取验证码
    fun getCode(loginPhone: String) {
        val map = HashMap<String, String>()
        // The request carries only the phone number under the key "phone".
        map["phone"] = loginPhone
        launchIO {
            // Failures show a toast, and codeData is only posted on success.
            mRepository.getCode(map).catch { error ->
                if (error is ResponseException) {
                    Toaster.show(error.type.message)
                } else {
                    Toaster.show(error.message)
                }
            }.collect {
                codeData.postValue(it)
            }
        }
    }

    //登录
    fun login(context: Context, phone: String, code: String) {
        val map = HashMap<String, String>()
        map["phone"] = phone
        // The phone and the entered code are sent together in one map.
        map["code"] = code
        launchIO {
            mRepository.login(map).catch { error ->
                if (error is ResponseException) {
                    Toaster.show(error.type.message)
                } else {
                    // Unlike getCode, any error that is not a ResponseException shows a fixed
                    // prompt asking for the correct code, not the error's own message.
                    Toaster.show("请输入正确的验证码")
                }
            }.collect {
                loginData.postValue(it)
            }
        }
    }

    fun burialLogin(loginMethod: String, loginTime: String) {
        val userId = SpUtils.getString("userId", "")

        val map = HashMap<String, String>()
        // SpUtils may return null; the empty-string fallback keeps a non-null value, because the
        // map only accepts String values.
        map["userId"] = userId ?: ""
        map["login_method"] = loginMethod
        map["login_time"] = loginTime
        map["userDevice"] = DeviceIdUtil.deviceModel
        launchIO {
            // The catch and collect blocks are both empty, so neither a result nor an error
            // reaches the screen.
            mRepository.burialLogin(map).catch {
            }.collect {
            }
        }
    }

    //验证手机号是否存在
    fun getPhoneExist(phone: String) {
        launchIO {
            // The phone is passed as a plain string, not wrapped in a map.
            mRepository.getPhoneExist(phone).catch { error ->
                if (error is ResponseException) {
                    Toaster.show(error.type.message)
                } else {
                    Toaster.show(error.message)
                }
            }.collect {
                phoneFlag.postValue(it)
            }
        }
    }

}
