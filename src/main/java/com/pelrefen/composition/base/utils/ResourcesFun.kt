/*
 * Top-level shortcuts that resolve color and string resources through the application-wide context
 * in BaseApplication, so callers need no Context.
 */
package com.pelrefen.composition.base.utils

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import com.pelrefen.composition.base.BaseApplication

@ColorInt
fun getColor(@ColorRes id: Int) = ContextCompat.getColor(BaseApplication.application, id)

fun getString(@StringRes stringRes: Int): String = BaseApplication.application.getString(stringRes)
