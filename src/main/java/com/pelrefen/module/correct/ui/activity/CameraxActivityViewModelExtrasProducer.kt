/*
 * Supplies CreationExtras for lazy ViewModel creation. It uses the given producer's result when
 * the producer exists and returns non-null, and otherwise the activity's default extras.
 */
package com.pelrefen.module.correct.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class CameraxActivityViewModelExtrasProducer(val extrasProducer: (() -> CreationExtras?)?,val activity: ComponentActivity) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val factoryPromise = extrasProducer
        return if (factoryPromise != null) {
            factoryPromise.invoke() ?: activity.defaultViewModelCreationExtras
        } else {
            activity.defaultViewModelCreationExtras
        }
    }
}
