/*
 * Wraps login-module endpoints of the injected LoginApiService, turning each one into a Flow
 * through the inherited request helper. Each block calls one endpoint and emits the response data
 * once. In every method except burialLogin, the response code and message go to
 * responseCodeExceptionHandler before that emit. The endpoint call only happens inside the block
 * given to request.
 */
package com.pelrefen.module.login.ui.repo

import com.pelrefen.composition.base.mvvm.m.BaseRepository
import com.pelrefen.composition.common.bean.UserInfoBean
import com.pelrefen.composition.common.helper.responseCodeExceptionHandler
import com.pelrefen.composition.common.bean.GradeBean
import com.pelrefen.module.login.bean.LoginBean
import com.pelrefen.composition.common.bean.RegionBean
import com.pelrefen.module.login.net.LoginApiService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class LoginCodeRepository @Inject constructor() : BaseRepository() {

    /**
     * Filled by field injection after construction. Because the property is lateinit, calling any
     * method first throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mApi: LoginApiService

    suspend fun getCode(map: HashMap<String, String>): Flow<String> {
        return request {
            val rule = mApi.getCode(map)
             // Runs before emit, so if the handler throws for this code, no data reaches the
             // collector.
             responseCodeExceptionHandler(rule.code,rule.msg)
            emit(rule.data)
        }
    }

    suspend fun getSn(sn: String): Flow<UserInfoBean> {
        return request {
            val rule = mApi.getSn(sn)
             responseCodeExceptionHandler(rule.code,rule.msg)
            emit(rule.data)
        }
    }

    suspend fun getPhoneExist(phone: String): Flow<Boolean> {
        return request {
            val rule = mApi.getPhoneExist(phone)
             responseCodeExceptionHandler(rule.code,rule.msg)
            emit(rule.data)
        }
    }

    suspend fun getGrade(): Flow<List<GradeBean>> {
        return request {
            val rule = mApi.getGrade()
             responseCodeExceptionHandler(rule.code,rule.msg)
            emit(rule.data)
        }
    }

    suspend fun burialLogin(map: HashMap<String, String>): Flow<Void> {
        return request {
            // There is no code check here, so the data is emitted whatever code the response
            // carries.
            val rule = mApi.burialLogin(map)
            emit(rule.data)
        }
    }


    suspend fun numVerification(map: HashMap<String, String>): Flow<UserInfoBean> {
        return request {
            val rule = mApi.numVerification(map)
             responseCodeExceptionHandler(rule.code,rule.msg)
            emit(rule.data)
        }
    }


    /**
     * The map goes to the endpoint unchanged, and this repository adds no keys to it.
     */
    suspend fun login(map: HashMap<String, String>): Flow<LoginBean> {
        return request {
            val rule = mApi.login(map)
             responseCodeExceptionHandler(rule.code,rule.msg)
            emit(rule.data)
        }
    }

    suspend fun updateLevel(map: HashMap<String, String>): Flow<LoginBean> {
        return request {
            val rule = mApi.updateLevel(map)
             responseCodeExceptionHandler(rule.code,rule.msg)
            emit(rule.data)
        }
    }


    suspend fun getRegion(): Flow<List<RegionBean>> {
        return request {
            val rule = mApi.getRegion()
             responseCodeExceptionHandler(rule.code,rule.msg)
            emit(rule.data)
        }
    }


}
