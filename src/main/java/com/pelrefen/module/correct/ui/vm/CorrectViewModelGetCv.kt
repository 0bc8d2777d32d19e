package com.pelrefen.module.correct.ui.vm

import androidx.lifecycle.viewModelScope
import com.pelrefen.composition.base.utils.SpUtils
import com.pelrefen.composition.common.bean.UserInfoBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

    /**
     * Runs in viewModelScope, so the request stops when the ViewModel is cleared.
     */
    fun CorrectViewModel.getCvRequest(style: String, questionId: String) = viewModelScope.launch {
        val userInfo: UserInfoBean? = SpUtils.getBean("user", UserInfoBean::class.java)
        // Built but not passed on; the repository takes the values one by one
        val param = hashMapOf(
            "style" to style,
            "level" to "${userInfo?.educationLevel}"
        )
        // With no stored user, the level is sent as an empty string.
        mRepository.getCr(style,userInfo?.educationLevel?.toString() ?: "", questionId)
            .catch(getCvErrorHandler())
            .collect(getCvCollector())
    }
