/*
 * Extension on HomeViewModel that sends the user's new area and level to the repository, then
 * posts the returned user data to userData.
 */
package com.pelrefen.module.home.ui.vm

import com.pelrefen.composition.base.utils.SpUtils

import kotlinx.coroutines.flow.catch

/**更新用户的区域等级,成功后发布新的用户数据 */
internal suspend fun HomeViewModel.runUpdateLevel(areaId: Int, levelId: Int) {
    // The user id is read from shared preferences, with an empty string as the default.
    val userId = SpUtils.getString("userId", "").toString()
    val map = hashMapOf(
        "areaId" to areaId.toString(),
        "levelId" to levelId.toString(),
        "userId" to userId
    )
    // Errors are caught and not rethrown, so a failed update leaves userData unchanged.
    mRepository.updateLevel(map)
        .catch {
            "getData: $it"
        }.collect {
            userData.postValue(it)
        }
}
