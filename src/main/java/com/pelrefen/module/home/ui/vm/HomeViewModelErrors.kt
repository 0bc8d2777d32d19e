/*
 * Suspend handlers for the catch blocks of the home data flows; they return Unit and rethrow
 * nothing, so errors stop there.
 */
package com.pelrefen.module.home.ui.vm

/**主页各数据请求 catch 中的错误处理,仅拼接错误信息,不附加其他行为 */
internal suspend fun logRegionError(e: Throwable) {
    "getRegion: $e"
}

internal suspend fun logUserDataError() {}

internal suspend fun logSaveUserSaleError(e: Throwable) {
    "getRegion: $e"
}

internal suspend fun logSalePushError(e: Throwable) {
    "getRegion: $e"
}

internal suspend fun logUpdateInfoError(e: Throwable) {
    "getRegion: $e"
}
