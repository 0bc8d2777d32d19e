/*
 * Coroutine and LiveData helpers: launchIO starts work on Dispatchers.IO in viewModelScope and
 * returns its Job, and observeLiveData adapts a Kotlin lambda to observe.
 */
package com.pelrefen.composition.base.ktx

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.pelrefen.composition.base.mvvm.vm.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 在 IO 线程启动协程，随 ViewModel 清除而取消
 */
fun BaseViewModel.launchIO(block: suspend CoroutineScope.() -> Unit): Job {
    return viewModelScope.launch(Dispatchers.IO, block = block)
}

/**
 * Values pass through unchanged, so the lambda sees null whenever the LiveData holds null.
 */
fun <T> LiveData<T>.observeLiveData(owner: LifecycleOwner, observer: (T?) -> Unit) {
    observe(owner) { observer(it) }
}
