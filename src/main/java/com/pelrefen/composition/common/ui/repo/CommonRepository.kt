/*
 * Turns CommonApiService calls into flows through BaseRepository.request: each call fetches a
 * response, hands its code and msg to responseCodeExceptionHandler, then emits only the data
 * payload.
 */
package com.pelrefen.composition.common.ui.repo

import com.pelrefen.composition.base.mvvm.m.BaseRepository
import com.pelrefen.composition.common.bean.GradeBean
import com.pelrefen.composition.common.helper.responseCodeExceptionHandler
import com.pelrefen.composition.common.net.CommonApiService
import kotlinx.coroutines.flow.Flow
import java.util.HashMap
import javax.inject.Inject

class CommonRepository @Inject constructor() : BaseRepository(){

    @Inject
    lateinit var mApi : CommonApiService

    suspend fun getData() : Flow<List<GradeBean>> {
        return request {
            val result = mApi.getList()
            // Runs before emit, so the payload is sent only after the handler returns.
            responseCodeExceptionHandler(result.code,result.msg)
            emit(result.data)
        }
    }


    /**
     * The map goes unchanged to the API as the request parameters.
     */
    suspend fun getUserLinkKey(map : HashMap<String,String> ) : Flow<String> {
        return request {
            val result = mApi.getUserLinkKey(map)
            responseCodeExceptionHandler(result.code,result.msg)
            emit(result.data)
        }
    }
}
