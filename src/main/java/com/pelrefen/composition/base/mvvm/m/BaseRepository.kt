/*
 * Base for repositories: request wraps a suspend emitting block in a cold flow whose body runs on
 * Dispatchers.IO, while collectors stay on their own context.
 */
package com.pelrefen.composition.base.mvvm.m

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

open class BaseRepository {

    /**
     * 在 IO 线程执行请求，结果通过 emit 发出
     */
    protected fun <T> request(block: suspend FlowCollector<T>.() -> Unit): Flow<T> {
        return flow(block).flowOn(Dispatchers.IO)
    }
}
