/*
 * Wraps the correction API calls on CorrectApiService. Most methods run inside the inherited
 * request builder: they call one API method, pass its code and msg to
 * responseCodeExceptionHandler, then emit its data. The uploadFile overloads return data directly
 * instead. Some copy a content URI or a bitmap into a temp file in the cache dir and shrink it to
 * about 2 MB as JPEG. Each sends a multipart part named "files", with an optional batchId text
 * part, and deletes the temp files it created in a finally block. mApi is field-injected, so it
 * must be set before any method runs.
 */
package com.pelrefen.module.correct.ui.repo

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.OpenableColumns
import com.pelrefen.composition.base.mvvm.m.BaseRepository
import com.pelrefen.composition.base.utils.SpUtils
import com.pelrefen.composition.common.helper.responseCodeExceptionHandler
import com.pelrefen.module.correct.bean.OcrBean
import com.pelrefen.module.correct.bean.PushBean
import com.pelrefen.module.correct.net.CorrectApiService
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class CorrectRepository @Inject constructor() : BaseRepository() {


    /**
     * lateinit, so any method called before injection fills this throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mApi: CorrectApiService
    suspend fun getData()=
        request {
            val result = mApi.getList()
            // The code and msg are passed to the handler before the data is emitted.
            responseCodeExceptionHandler(result.code,result.msg)
            emit(result.data)
        }


    suspend fun getMember()= request {

         // A null from SpUtils ends the block without emitting anything. Any non-null value, the
         // default included, goes on to the API.
         val userId=SpUtils.getString("userId", "")?:return@request

        val list = mApi.getMember(userId)
        responseCodeExceptionHandler(list.code,list.msg)
        emit(list.data)
    }

    suspend fun getDailyCredit(userId: String)=
        request {
            val result = mApi.getDailyCredit(userId, false)
            responseCodeExceptionHandler(result.code,result.msg)
            emit(result.data)
        }

    suspend fun getCr(style: String, level: String, questionId: String?) =
        request {
            // fetchCr gets the API and the arguments in a different order: questionId first, then
            // style and level.
            fetchCr(mApi, questionId, style, level)
        }

    suspend fun getRandomQuestion() =
        request {
            // This one has no null check; toString below turns whatever SpUtils returns into a
            // String for the call.
            val userId=SpUtils.getString("userId", "")

            val result=mApi.randomQuestionPool(userId.toString())
            responseCodeExceptionHandler(result.code,result.msg)
            emit(result.data)
        }

    suspend fun getQuestionById(id:String) =
        request {
           val  result=mApi.getQuestionById(id)
            responseCodeExceptionHandler(result.code,result.msg)
            emit(result.data)
        }

    // Re-encodes the image as JPEG, lowering the quality until it fits the target size
    suspend fun compressImageAsync(
        imageFile: File,
        context: Context,
        targetSizeKb: Int,
        quality: Int = 80
    ): File? = withContext(Dispatchers.IO) {
        // An image that cannot be decoded yields null, and then no compressed file is written.
        val bitmap = BitmapFactory.decodeFile(imageFile.absolutePath) ?: return@withContext null
        val outputStream = ByteArrayOutputStream()
        var currentQuality = quality
        bitmap.compress(Bitmap.CompressFormat.JPEG, currentQuality, outputStream)
        // Example: targetSizeKb 2048 gives a limit of 2,097,152 bytes. From quality 80, each pass
        // drops by 10 (70, 60, ...). The loop stops at 10 even if the output is still over the
        // limit, so there are at most 7 re-encodes.
        while (outputStream.size() > targetSizeKb * 1024 && currentQuality > 10) {
            // Each attempt must replace the previous bytes. Without the reset, the size check
            // would count every attempt added together.
            outputStream.reset()
            currentQuality -= 10
            bitmap.compress(Bitmap.CompressFormat.JPEG, currentQuality, outputStream)
        }
        // The caller owns this new cache file and must delete it.
        val compressedFile = File.createTempFile("compressed", ".jpg", context.cacheDir)
        FileOutputStream(compressedFile).use { it.write(outputStream.toByteArray()) }
        compressedFile
    }

    suspend fun uploadFile(
        batchId: String,
        filePath: String,
        context: Context
    ): OcrBean {

        val contentResolver: ContentResolver = context.contentResolver
        // filePath is parsed as a URI string and read through the ContentResolver, not as a plain
        // file path.
        val uri = Uri.parse(filePath)
        val inputStream = contentResolver.openInputStream(uri)
        // The display name comes from OpenableColumns. It falls back to "default_name" when the
        // query gives no cursor or no name.
        val fileName = contentResolver.query(uri, null, null, null, null).use { cursor ->
            val index = cursor?.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            cursor?.moveToFirst()
            index?.let { cursor?.getString(it) }
        } ?: "default_name"

        // 创建临时文件
        val tempFile = File.createTempFile("upload", null, context.cacheDir)
        // If openInputStream returned null, nothing is copied and the temp file stays empty.
        FileOutputStream(tempFile).use { outputStream ->
            inputStream?.use { it.copyTo(outputStream) }
        }
        // The copy is shrunk toward 2048 KB. The result is null when the copy cannot be decoded as
        // an image.
        val compressedFile = compressImageAsync(tempFile, context, 2048)
        try {
            // 构建 Multipart 请求
            val requestFile = compressedFile?.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            // A null compressed file makes the !! throw inside the try, so the finally below still
            // runs.
            val filePart = MultipartBody.Part.createFormData("files", fileName, requestFile!!)
            val batchIdBody = batchId.toRequestBody("text/plain".toMediaTypeOrNull())
            // 调用上传接口
            val response = mApi.uploadFile(filePart, batchIdBody)
            responseCodeExceptionHandler(response.code,response.msg)
            return response.data
        } finally {
            // 删除临时文件
            tempFile.delete()
            // Both temp files are removed whether the upload returns or throws.
            compressedFile?.delete()
        }
    }

    /**
     * Same URI copy as above, but the raw copy is sent without compression or batchId, and the
     * response data is a String.
     */
    suspend fun uploadFile(
        filePath: String,
        context: Context
    ): String {

        val contentResolver: ContentResolver = context.contentResolver
        val uri = Uri.parse(filePath)
        val inputStream = contentResolver.openInputStream(uri)
        val fileName = contentResolver.query(uri, null, null, null, null).use { cursor ->
            val index = cursor?.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            cursor?.moveToFirst()
            index?.let { cursor?.getString(it) }
        } ?: "default_name"

        // 创建临时文件
        val tempFile = File.createTempFile("upload", null, context.cacheDir)
        FileOutputStream(tempFile).use { outputStream ->
            inputStream?.use { it.copyTo(outputStream) }
        }

        // 构建 Multipart 请求
        val requestFile = tempFile.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        // The uncompressed temp copy is sent as it is, under the resolver's display name.
        val filePart = MultipartBody.Part.createFormData("files", fileName, requestFile)
    // 调用上传接口
        try {
            // Only the upload call sits inside the try, so the finally removes the temp copy after
            // the response or an exception.
            val response = mApi.uploadFile(filePart)
            responseCodeExceptionHandler(response.code,response.msg)
            return response.data
        } finally {
            // 删除临时文件
            tempFile.delete()
        }
    }

    /**
     * The bitmap is first written at full JPEG quality, then shrunk like the URI path.
     */
    suspend fun uploadFile(
        batchId: String,
        bitmap: Bitmap,
        context: Context
    ): OcrBean {
        val tempFile: File = saveBitmapToFile(context, bitmap)
        val compressedFile = compressImageAsync(tempFile, context, 2048)
        try {
            // 构建 Multipart 请求
            val requestFile = compressedFile?.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            // The part name comes from the temp file, which has the form upload…jpg. It is not the
            // compressed file's name.
            val filePart = MultipartBody.Part.createFormData("files", tempFile.name, requestFile!!)
            val batchIdBody = batchId.toRequestBody("text/plain".toMediaTypeOrNull())
            // 调用上传接口
            val response = mApi.uploadFile(filePart, batchIdBody)
            responseCodeExceptionHandler(response.code,response.msg)
            return response.data
        } finally {
            // 删除临时文件
            tempFile.delete()
            compressedFile?.delete()
        }
    }
    /**
     * The caller's file is sent directly without copy or compression, so nothing is deleted here.
     */
    suspend fun uploadFile(
        batchId: String,
        filePath: String,
    ): OcrBean {
        val file = File(filePath)
        // 构建 Multipart 请求
        val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val filePart = MultipartBody.Part.createFormData("files", file.name, requestFile)
        val batchIdBody = batchId.toRequestBody("text/plain".toMediaTypeOrNull())
        // 调用上传接口
        val response = mApi.uploadFile(filePart, batchIdBody)
        responseCodeExceptionHandler(response.code,response.msg)
        return response.data
    }
    /**
     * Direct file upload without batchId; the response data is a String.
     */
    suspend fun uploadFile(
        filePath: String
    ): String {
        val file = File(filePath)
        // 构建 Multipart 请求
        val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val filePart = MultipartBody.Part.createFormData("files", file.name, requestFile)
        // 调用上传接口
        val response = mApi.uploadFile(filePart)
        responseCodeExceptionHandler(response.code,response.msg)
        return response.data
    }
    /**
     * Writes at quality 100 on the caller's dispatcher. The returned cache file must be deleted by
     * the caller, as the bitmap overload does.
     */
    suspend fun saveBitmapToFile(context: Context, bitmap: Bitmap): File {
        val tempFile = File.createTempFile("upload", ".jpg", context.cacheDir)
        FileOutputStream(tempFile).use { it ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
        }
        return tempFile
    }

    /**
     * The map entries are passed as they stand to submitReqDefault.
     */
    suspend fun getResultAsync(map: HashMap<String, String>) =
        request {
            val result=mApi.submitReqDefault(map)
            responseCodeExceptionHandler(result.code,result.msg)
            emit(result.data)
        }

    /**
     * Same check-then-emit pattern, using the submitAgain endpoint.
     */
    suspend fun submitAgain( map: HashMap<String, String>)=
        request {
            val result=mApi.submitAgain(map)
            responseCodeExceptionHandler(result.code,result.msg)
            emit(result.data)
        }



    /**
     * The map is passed unchanged to saveQuestion.
     */
    suspend fun saveQuestion(map: HashMap<String, String>)=
        request {
            val result=mApi.saveQuestion(map)
            responseCodeExceptionHandler(result.code,result.msg)
            emit(result.data)
        }

    /**
     * Looks up a result by id. The response code is checked before its data is emitted.
     */
    suspend fun getGptResult(id: String)=
        request {
            val result=mApi.getGptResult(id)
            responseCodeExceptionHandler(result.code,result.msg)
            emit(result.data)
        }

    /**
     * The map is passed unchanged to updateLevel.
     */
    suspend fun updateLevel(map: HashMap<String, String>)=request {
        val result= mApi.updateLevel(map)
        responseCodeExceptionHandler(result.code,result.msg)
        emit(result.data)
    }

    /**
     * The map is passed unchanged to getUserLinkKey.
     */
    suspend fun getUserLinkKey(map: HashMap<String, String>)=
        request {
            val result=mApi.getUserLinkKey(map)
            responseCodeExceptionHandler(result.code,result.msg)
            emit(result.data)
        }
    /**
     * The whole list goes in one call, not one call per item.
     */
    suspend fun updatePushViews(list:List<PushBean>)=request{
        val result=mApi.updatePushViews(list)
        responseCodeExceptionHandler(result.code,result.msg)
        emit(result.data)
    }
    /**
     * No arguments; emits the data from getVoiceToken after the code check.
     */
    suspend fun getVoiceToken() = request {
        val result=mApi.getVoiceToken()
        responseCodeExceptionHandler(result.code,result.msg)
        emit(result.data)
    }

}
