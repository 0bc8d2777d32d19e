/*
 * Returns the activity's ViewModelStore, so ViewModels obtained through it live as long as that
 * store.
 */
package com.pelrefen.module.correct.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class SpecialStoreProducer(private val activity: ComponentActivity) : () -> ViewModelStore
{
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
