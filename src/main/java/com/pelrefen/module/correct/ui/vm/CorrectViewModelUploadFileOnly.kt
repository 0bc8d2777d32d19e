package com.pelrefen.module.correct.ui.vm

/**
 * Upload a single file via the repository. Returns the uploaded file's URL.
 */
internal suspend fun CorrectViewModel.uploadFileOnly(path: String): String =
    mRepository.uploadFile(path)
