package com.pelrefen.composition.common.helper

//响应异常的标记接口
interface ResponseMarker
