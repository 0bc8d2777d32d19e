/*
 * Posts each voice token the flow emits into the view model's voiceToken, replacing the previous
 * one.
 */
package com.pelrefen.module.correct.ui.vm

import kotlinx.coroutines.flow.FlowCollector

/**
 * 获取语音token
 */
class VoiceTokenCollector(
    private val viewModel: CorrectViewModel
) : FlowCollector<String> {
  override suspend fun emit(value: String) {
    viewModel.voiceToken.postValue(value)
  }
}
