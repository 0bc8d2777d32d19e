/*
 * Supplies the activity's default ViewModelProvider.Factory, read from the activity on each invoke
 * rather than stored.
 */
package com.pelrefen.module.vip.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class VipCenterDefaultFactoryProvider(
    private val activity: ComponentActivity,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {

        return activity.defaultViewModelProviderFactory
    }
}
