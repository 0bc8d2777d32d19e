/*
 * Holds a request URL with its start and end time values.
 */
package com.pelrefen.composition.common.bean

data class ApiRequestData(val url:String,val startTime:Long,val endTime:Long)
