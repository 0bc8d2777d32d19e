/*
 * Contract pairing a numeric response code with its message text.
 */
package com.pelrefen.composition.common.helper

interface IResponseCode {
    val code: Int

    val message: String
}
