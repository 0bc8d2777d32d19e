/*
 * Wraps the home module's HomeApiService calls and hands their results to callers. Most methods
 * run inside BaseRepository.request blocks: several first read the saved user id from SpUtils,
 * then call the injected mApi, pass the response code and message to responseCodeExceptionHandler,
 * and emit the response data. The two uploadFile overloads are plain suspend functions that return
 * the data string directly instead of a Flow. mApi is injected into a field, so it must be set
 * before any method is called.
 */
package com.pelrefen.module.home.ui.repo

import android.content.Context
import android.net.Uri
import com.pelrefen.composition.base.mvvm.m.BaseRepository
import com.pelrefen.composition.base.utils.SpUtils
import com.pelrefen.composition.common.bean.BaseResponse
import com.pelrefen.composition.common.bean.GradeBean
import com.pelrefen.composition.common.bean.MemberBean
import com.pelrefen.composition.common.bean.RegionBean
import com.pelrefen.composition.common.bean.UserInfoBean
import com.pelrefen.composition.common.helper.responseCodeExceptionHandler
import com.pelrefen.module.home.bean.ArticleBean
import com.pelrefen.module.home.bean.HomePushBean
import com.pelrefen.module.home.bean.HomeSalePushBean
import com.pelrefen.module.home.bean.SuggestBean
import com.pelrefen.module.home.bean.UpdateInfo
import com.pelrefen.module.home.net.HomeApiService
import java.io.File
import kotlinx.coroutines.flow.Flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import javax.inject.Inject

class HomeRepository @Inject constructor() : BaseRepository() {
    /**
     * Being lateinit, reading this before injection has run throws
     * UninitializedPropertyAccessException rather than returning null.
     */
    @Inject
    lateinit var mApi: HomeApiService


    suspend fun  getSearchArticle(page: Int): Flow<String> = request {
        // If SpUtils returns null, the block returns without emitting, so the flow ends with no
        // value. A non-null id, even an empty one, goes on to the call.
        val userId = SpUtils.getString("userId", "")?:return@request
        // Page size is fixed at 10, so page numbers step through results ten at a time.
        val result = mApi.getSearchArticle( page, 10,userId)
        responseCodeExceptionHandler(result.code, result.msg)
        emit(result.data)
    }
    suspend fun  getPushViews(): Flow<List<HomePushBean>> = request {
        val userId = SpUtils.getString("userId", "")?:return@request
        val result = mApi.getPushViews(userId)
        responseCodeExceptionHandler(result.code, result.msg)
        emit(result.data)
    }

    suspend fun  updatePushViews(list: List<HomePushBean>): Flow<Void?> = request {
        val result = mApi.updatePushViews(list)
        responseCodeExceptionHandler(result.code, result.msg)
        emit(result.data)
    }




    suspend fun  getMember(): Flow<MemberBean> = request {
        val userId =     SpUtils.getString("userId", "")?:return@request
        val result = mApi.getMember(userId)
        responseCodeExceptionHandler(result.code, result.msg)
        emit(result.data)
    }

    /**
     * Treats filePath as a content URI, not a disk path. It reads the display name through the
     * ContentResolver, copies the stream into a temp file in the cache directory, and sends it as
     * the multipart part named "files".
     */
    suspend fun uploadFile(filePath: String,context: Context): String {
        val contentResolver = context.contentResolver
        val uri = Uri.parse(filePath)
        val fileInputStream = contentResolver.openInputStream(uri)
        val cursor = contentResolver.query(uri, null, null, null, null)
        // If the query gives no cursor, the upload uses the name "default_name".
        val fileName = cursor?.use { c ->
            val index = c.getColumnIndex("_display_name")
            c.moveToFirst()
            c.getString(index)
        } ?: "default_name"

        val tempFile = File.createTempFile("upload", null, context.cacheDir)
        // If openInputStream returned null, nothing is copied and an empty temp file is still
        // uploaded.
        tempFile.outputStream().use { out -> fileInputStream?.use { it.copyTo(out) } }

        val requestFile = tempFile.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val multipartBody = MultipartBody.Part.createFormData("files", fileName, requestFile)
        val result = try {
            mApi.uploadFile(multipartBody)
        } finally {
            // The finally block removes the temp file whether the upload returns or throws. The
            // response-code check below runs only after that.
            tempFile.delete()
        }
        responseCodeExceptionHandler(result.code, result.msg)
        return result.data
    }

    /**
     * Sends the file at filePath as it is, with no copy, under the same "files" part name and
     * using the file's own name.
     */
    suspend fun uploadFile(filePath: String): String {
        val file = File(filePath)
        val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val body = MultipartBody.Part.createFormData("files", file.name, requestFile)
        val result = mApi.uploadFile(body)
        responseCodeExceptionHandler(result.code, result.msg)
        return result.data
    }

    suspend fun  getArticleList( page: Int): Flow<List<ArticleBean>> = request {
        // Whether this string is empty decides which API overload is called below.
        val userId = SpUtils.getString("userId", "").toString()
        val user = SpUtils.getBean("user", UserInfoBean::class.java)
        // An empty string is sent when no user bean is saved or it has no education level.
        val educationLevel = user?.educationLevel?.toString()?:""
        // Both branches request 10 items per page. Only the logged-in call also sends userId.
        var result: BaseResponse<List<ArticleBean>> = if(userId.isNotEmpty()){
            // 已登录
            mApi.getArticleIndex( page, 10,userId,educationLevel)
        }else{
            // 未登录
            mApi.getArticleIndex( page, 10,educationLevel)
        }
        responseCodeExceptionHandler(result.code, result.msg)
        emit(result.data)
    }


    /**
     * There is no responseCodeExceptionHandler call here or in burialuserInteraction, so server
     * error codes are not raised. Whatever data comes back is emitted.
     */
    suspend fun  burialRecommendation(map: HashMap<String,Any>): Flow<Void?> = request {
        val result = mApi.burialRecommendation(map)
        emit(result.data)
    }
    suspend fun  burialuserInteraction(map: HashMap<String,Any>): Flow<Void?> = request {
        val result = mApi.burialuserInteraction(map)
        emit(result.data)
    }


    suspend fun  updateLevel(map: HashMap<String,String>): Flow<UserInfoBean> = request {
        val result = mApi.updateLevel(map)
        responseCodeExceptionHandler(result.code, result.msg)
        emit(result.data)
    }
    suspend fun  getGrade(): Flow<List<GradeBean>> = request {
        val result = mApi.getGrade()
        responseCodeExceptionHandler(result.code, result.msg)
        emit(result.data)
    }
    suspend fun  getRegion(): Flow<List<RegionBean>> = request {
        val result = mApi.getRegion()
        responseCodeExceptionHandler(result.code, result.msg)
        emit(result.data)
    }
    suspend fun  getData(): Flow<List<GradeBean>> = request {
        val result = mApi.getList()
        responseCodeExceptionHandler(result.code, result.msg)
        emit(result.data)
    }
    suspend fun  getUserData(): Flow<UserInfoBean> = request {
        val userId =     SpUtils.getString("userId", "")?:return@request
        val result = mApi.getUserInfo(userId)
        responseCodeExceptionHandler(result.code, result.msg)
        emit(result.data)
    }
    suspend fun getCode( map:HashMap<String,String>):Flow<String> = request {
        val result = mApi.getCode(map)
        responseCodeExceptionHandler(result.code, result.msg)
        emit(result.data)
    }

    // suggest
    suspend fun suggestNew(map: HashMap<String, Any>): Flow<Void?> = request {
        // Passes a new HashMap, so later changes to the caller's map do not reach the request.
        val result = mApi.suggestNew(HashMap(map))
        responseCodeExceptionHandler(result.code, result.msg)
        emit(result.data)
    }

    /**
     * Unlike the other user-scoped calls, the user id comes from the caller rather than from
     * SpUtils.
     */
    suspend fun suggestList(userId: String,status: Int): Flow<List<SuggestBean>> = request {
        val result = mApi.suggestList(userId,status)
        responseCodeExceptionHandler(result.code, result.msg)
        emit(result.data)
    }

    // 更新客户人群
    suspend fun saveUserSale(map: HashMap<String, String>): Flow<Void?> = request {
        val result = mApi.saveUserStatus(map)
        responseCodeExceptionHandler(result.code, result.msg)
        emit(result.data)
    }
    suspend fun getSalePushViews(): Flow<HomeSalePushBean> =  request {
        // As in getSearchArticle, a null saved id ends the flow without emitting.
        val userId = SpUtils.getString("userId", "")?:return@request
        val result = mApi.getSalePushViews(userId)
        responseCodeExceptionHandler(result.code, result.msg)
        emit(result.data)
    }



    /**
     * The type value is passed unchanged to the API.
     */
    suspend fun getUpdateInfo(type: Int): Flow<UpdateInfo> = request {
        val result = mApi.getUpdateInfo(type)
        responseCodeExceptionHandler(result.code, result.msg)
        emit(result.data)
    }

}
