package com.pelrefen.module.correct.ui.vm

import android.content.Context

/**
 * Upload a single file (with Context). Returns the uploaded file's URL.
 */
internal suspend fun CorrectViewModel.uploadFileWithContext(
    path: String,
    context: Context
): String = mRepository.uploadFile(path, context)
