/*
 * Holds one user's recharge record with its time window, granted and used counts, expiry flag and
 * type, and derives two status checks from them.
 */
package com.pelrefen.composition.common.bean

/**
 * With times 5 and usedTimes 5, hasTimes is false, so isVip is also false whatever the type or
 * expiry.
 */
class MemberBean(
    val id: String,
    val userId: String,
    val start: Long,
    val end: Long,
    val createTime: Long,
    val updateTime: Long,
    //可用次数
    val times: Long = 0,
    //已使用次数
    val usedTimes: Long = 0,
    //充值是否过期
    val expire: Int,
    //充值的类型：1为会员充值，2为次数充值，3为扩列次数充值
    val type: Int,
    //充值是否在线支付  0 线下转账  1线上支付
    val orderFlag: Int? = 0,
    val sn: String?,

    val existOrders: Int?
) {
    /**
     * 是否有次数
     */
    val hasTimes: Boolean
        get() = times > usedTimes

    /**
     * 是否为会员
     */
    val isVip: Boolean
        get() = if (times > usedTimes && (type == 1 || type == 2)
            && (expire == 0 || expire == 2)
        ) true else false
}
