/*
 * Plain mutable holder for an id, userId, integer status and three text fields.
 */
package com.pelrefen.module.home.bean

class HomeSalePushBean(
    var id: String,
    var content: String,
    var desc: String,
    var status: Int,
    var title: String,
    var userId: String
)
