/*
 * Supplies the activity's ViewModelStore, read on each invoke, so ViewModels resolved through it
 * share the activity's scope.
 */
package com.pelrefen.module.vip.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class VipCenterViewModelStoreProvider(
    private val activity: ComponentActivity,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {

        return activity.viewModelStore
    }
}
