/*
 * Returns the activity's own ViewModelStore, so ViewModels created through it are scoped to that
 * activity.
 */
package com.pelrefen.module.correct.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class CameraxActivityViewModelStoreProducer(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
