/*
 * Mutable holder for id, push and view; userId is accepted but never stored as a property.
 */
package com.pelrefen.module.home.bean

class HomePushBean(
    var id: String,
    var push: Int,
    var view: Int,
    userId: String
)
