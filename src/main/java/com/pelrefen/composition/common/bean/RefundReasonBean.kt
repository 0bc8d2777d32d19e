/*
 * A refund reason option whose mutable isCheck marks selection and starts false.
 */
package com.pelrefen.composition.common.bean

class RefundReasonBean(val id:Int,val reason:String) {

    var isCheck:Boolean = false

}
