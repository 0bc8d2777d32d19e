/*
 * Gets the user link key for the UI: getUserLinkKey reads the stored userId, asks CommonRepository
 * for the key inside launchIO, and posts it to keyData together with the caller's type.
 */
package com.pelrefen.composition.common.ui.vm

import androidx.lifecycle.MutableLiveData
import com.pelrefen.composition.base.ktx.launchIO
import com.pelrefen.composition.base.mvvm.vm.BaseViewModel
import com.pelrefen.composition.base.utils.SpUtils
import com.pelrefen.composition.common.helper.ResponseException
import com.pelrefen.composition.common.ui.repo.CommonRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.catch
import javax.inject.Inject

@HiltViewModel
class CommonViewModel @Inject constructor(private val mRepository: CommonRepository) : BaseViewModel(){

    /**
     * Pairs each key with the type it was requested for, so observers can tell replies apart.
     */
    val keyData : MutableLiveData<Pair<String,Int>> = MutableLiveData()

    fun getUserLinkKey(type : Int) {
        launchIO {
            val map : HashMap<String,String> = hashMapOf(Pair("userId", SpUtils.getString("userId","").toString()))
            // A failure stops in catch and never updates keyData. A key that arrives is posted
            // with postValue, which works off the main thread.
            mRepository.getUserLinkKey(map)
                .catch {
                    // The error text is built but not reported anywhere
                    if (it is ResponseException) {
                        val error = it.msg
                        "getData: $it----$error"
                    } else {
                        val error = it.message
                        "getData: $it----$error"
                    }
                }
                .collect { key->
                    keyData.postValue(Pair(key,type))
                }
        }
    }

}
