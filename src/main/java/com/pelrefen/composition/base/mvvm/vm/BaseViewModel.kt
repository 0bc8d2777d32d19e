/*
 * Exposes page state as read-only LiveData backed by a private MutableLiveData. Every change
 * method uses postValue, so updates land on the main thread.
 */
package com.pelrefen.composition.base.mvvm.vm

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pelrefen.composition.base.utils.StateLayoutEnum

/**
 * 页面状态（加载中、错误、无数据、隐藏）统一由 stateViewLD 发出，可在任意线程调用
 */
open class BaseViewModel : ViewModel() {

    private val _stateViewLD = MutableLiveData<StateLayoutEnum>()
    val stateViewLD: LiveData<StateLayoutEnum> = _stateViewLD

    val errorRetry = MutableLiveData<Boolean>()

    /**
     * 按 loadingDialog、isLoadERROR、noData 的顺序取第一个为 true 的状态，都不是则隐藏
     */
    fun changeStateView(
        hide: Boolean = false,
        loadingDialog: Boolean = false,
        isLoadERROR: Boolean = false,
        noData: Boolean = false
    ) {
        // Example: with isLoadERROR and noData both true the state is ERROR; with all four flags
        // false it is HIDE.
        val state = when {
            loadingDialog -> StateLayoutEnum.LOADING
            isLoadERROR -> StateLayoutEnum.ERROR
            noData -> StateLayoutEnum.NO_DATA
            else -> StateLayoutEnum.HIDE
        }
        // postValue keeps only the latest value until the main thread runs, so two quick calls may
        // deliver just the second state.
        _stateViewLD.postValue(state)
    }

    fun changeStateLoading(show: Boolean = false) {
        _stateViewLD.postValue(if (show) StateLayoutEnum.LOADING else StateLayoutEnum.HIDE)
    }

    fun changeStateEmpty() {
        _stateViewLD.postValue(StateLayoutEnum.NO_DATA)
    }

    fun changeStateError(error: Boolean = false, tvErrorString: String = "") {
        if (error) Log.e(javaClass.simpleName, tvErrorString)
        // ERROR is posted whether or not error is true; the flag only controls logging.
        _stateViewLD.postValue(StateLayoutEnum.ERROR)
    }
}
