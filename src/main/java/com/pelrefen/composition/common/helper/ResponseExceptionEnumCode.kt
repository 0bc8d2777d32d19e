/*
 * Contract giving each exception type a numeric code and message.
 */
package com.pelrefen.composition.common.helper

interface ResponseExceptionEnumCode {
    val code: Int

    val message: String
}
