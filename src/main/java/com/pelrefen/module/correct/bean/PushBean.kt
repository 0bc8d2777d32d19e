/*
 * Holds a mutable string id and two mutable integer fields, push and view.
 */
package com.pelrefen.module.correct.bean

class PushBean(var id: String, var push: Int, var view: Int, userId: String)
