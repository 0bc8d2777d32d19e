/*
 * Wraps UserApiService calls for the user module: most methods run inside the inherited request
 * builder, read the stored userId from SpUtils, call one endpoint, pass the response code and
 * message to responseCodeExceptionHandler, then emit the data. The two uploadFile overloads skip
 * the builder and return the response data directly, the second first copying a content Uri into a
 * temporary cache file. mApi is field-injected, so it must be injected before any method runs.
 */
package com.pelrefen.module.user.ui.repo

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import com.pelrefen.composition.base.mvvm.m.BaseRepository
import com.pelrefen.composition.base.utils.SpUtils
import com.pelrefen.composition.common.helper.responseCodeExceptionHandler
import com.pelrefen.module.user.net.UserApiService
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class UserRepository @Inject constructor() : BaseRepository() {

    @Inject
    lateinit var mApi: UserApiService

    suspend fun getUserData() = request {
        // Only a null userId ends the block early, without calling the API or emitting anything;
        // the other methods that read userId use the same guard.
        val userId = SpUtils.getString("userId", "") ?: return@request
        val result = mApi.getUserInfo(userId)
        //使用通用的错误处理函数来处理结果
        responseCodeExceptionHandler(result.code, result.msg)
        emit(result.data)
    }

    suspend fun getOrders() = request {
        val userId = SpUtils.getString("userId", "") ?: return@request
        val result = mApi.getOrders(userId)
        //使用通用的错误处理函数来处理结果
        responseCodeExceptionHandler(result.code, result.msg)
        emit(result.data)
    }

    suspend fun getRefund() = request {
        val userId = SpUtils.getString("userId", "") ?: return@request
        val result = mApi.getRefund(userId)
        //使用通用的错误处理函数来处理结果
        responseCodeExceptionHandler(result.code, result.msg)
        // A null data field becomes an empty list, so collectors of refunds never receive null,
        // unlike the sibling methods, which emit data as it arrives.
        emit(if (result.data == null) emptyList() else result.data)
    }

    suspend fun getCollect(page: Int) = request {
        val userId = SpUtils.getString("userId", "") ?: return@request
        // Page size is fixed at 10; getLike and getPractice use the same size.
        val result = mApi.getCollcet(page, 10, userId)
        //使用通用的错误处理函数来处理结果
        responseCodeExceptionHandler(result.code, result.msg)
        emit(result.data)
    }

    suspend fun getLike(page: Int) = request {
        val userId = SpUtils.getString("userId", "") ?: return@request
        val result = mApi.getUpvote(page, 10, userId)
        //使用通用的错误处理函数来处理结果
        responseCodeExceptionHandler(result.code, result.msg)
        emit(result.data)
    }

    /**
     * Unlike the user-scoped calls, this and getData need no stored userId, so they always reach
     * the API.
     */
    suspend fun getCode(map: HashMap<String, String>) = request {
        val result = mApi.getCode(map)
        //使用通用的错误处理函数来处理结果
        responseCodeExceptionHandler(result.code, result.msg)
        emit(result.data)
    }

    suspend fun getData() = request {
        val result = mApi.getList()
        //使用通用的错误处理函数来处理结果
        responseCodeExceptionHandler(result.code, result.msg)
        emit(result.data)
    }

    suspend fun getMember() = request {
        val userId = SpUtils.getString("userId", "") ?: return@request
        val result = mApi.getMember(userId)
        //使用通用的错误处理函数来处理结果
        responseCodeExceptionHandler(result.code, result.msg)
        emit(result.data)
    }

    /**
     * Type 1 filters by the status list; any other type filters by the type value itself, and
     * status is then ignored.
     */
    suspend fun getPractice(status: List<Int>, type: Int, page: Int) = request {
        val userId = SpUtils.getString("userId", "") ?: return@request
        if (type == 1) {
            // joinToString uses its default ", " separator, so a status list of 1 and 2 is sent as
            // "1, 2".
            val result = mApi.getSubmitAnswerByStatus(status.joinToString(), page, 10, userId)
            //使用通用的错误处理函数来处理结果
            responseCodeExceptionHandler(result.code, result.msg)
            emit(result.data)
        } else {
            val result = mApi.getSubmitAnswerByType(type.toString(), page, 10, userId)
            //使用通用的错误处理函数来处理结果
            responseCodeExceptionHandler(result.code, result.msg)
            emit(result.data)
        }
    }

    suspend fun suggestNew(map: HashMap<String, Any>) = request {
        val result = mApi.suggestNew(map)
        //使用通用的错误处理函数来处理结果
        responseCodeExceptionHandler(result.code, result.msg)
        emit(result.data)
    }

    suspend fun suggestList(userId: String, status: Int) = request {
        val result = mApi.suggestList(userId, status)
        //使用通用的错误处理函数来处理结果
        responseCodeExceptionHandler(result.code, result.msg)
        emit(result.data)
    }

    /**
     * Not wrapped in request, so the response data is returned directly to the suspending caller
     * instead of being emitted.
     */
    suspend fun uploadFile(filePath: String): String? {
        val file = File(filePath)
        // The file is sent under the form field "files", the same name the Uri overload uses.
        val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val part = MultipartBody.Part.createFormData("files", file.name, requestBody)
        val result = mApi.uploadFile(part)
        //使用通用的错误处理函数来处理结果
        responseCodeExceptionHandler(result.code, result.msg)
        return result.data
    }
    /**
     * filePath is parsed as a Uri string and read through the ContentResolver; the content is
     * copied to a temp file because asRequestBody takes a File.
     */
    suspend fun uploadFile(filePath: String, context: Context): String? {
        val contentResolver = context.contentResolver
        val uri = Uri.parse(filePath)
        val inputStream = contentResolver.openInputStream(uri)
        val returnCursor = contentResolver.query(uri, null, null, null, null)
        val nameIndex = returnCursor?.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        returnCursor?.moveToFirst()
        // If the query returns no cursor, the name falls back to "default_name".
        val fileName = nameIndex?.let { returnCursor?.getString(it) } ?: "default_name"
        returnCursor?.close()
        val tempFile = File.createTempFile("upload", null, context.cacheDir)
        // If openInputStream returned null, the temp file stays empty and an empty body is
        // uploaded.
        FileOutputStream(tempFile).use { outputStream ->
            inputStream?.use { it.copyTo(outputStream) }
        }
        val requestBody = tempFile.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val part = MultipartBody.Part.createFormData("files", fileName, requestBody)

        // The finally block deletes the temp copy whether the upload or the code check succeeds or
        // fails, so cacheDir does not keep upload copies.
        try {
            val result = mApi.uploadFile(part)
            responseCodeExceptionHandler(result.code, result.msg)
            return result.data
        } finally {
            // 文件上传结束后删除文件
            tempFile.delete()
        }
    }

    suspend fun refundOrder(map: HashMap<String, String>) = request {
        val result = mApi.refundOrder(map)
        //使用通用的错误处理函数来处理结果
        responseCodeExceptionHandler(result.code, result.msg)
        emit(result.data)
    }

    suspend fun getRefundOrderDetail(orderId: String) = request {
        val result = mApi.getRefundOrderDetail(orderId)
        //使用通用的错误处理函数来处理结果
        responseCodeExceptionHandler(result.code, result.msg)
        emit(result.data)
    }
}
