package com.pelrefen.composition.common.helper

/**
 * 执行异常
 */
class ResponseException(val type: ResponseExceptionEnum, val msg: String) : Exception(),
    ResponseMarker
