/*
 * Returns the activity's default ViewModel factory on every call, for use where a
 * factory-producing function is expected.
 */
package com.pelrefen.module.correct.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class SpecialFactoryProducer(private val activity: ComponentActivity): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
