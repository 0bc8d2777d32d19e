/*
 * Passes true to changeStateView, then posts the given user info to updateSuccess.
 */
package com.pelrefen.module.correct.ui.vm

import com.pelrefen.composition.common.bean.UserInfoBean

/**
 * Update user profile succeeded.
 */
internal fun CorrectViewModel.updateUserSucceeded(
    userInfoBean: UserInfoBean
) {
    changeStateView(true)
    updateSuccess.postValue(userInfoBean)
}
