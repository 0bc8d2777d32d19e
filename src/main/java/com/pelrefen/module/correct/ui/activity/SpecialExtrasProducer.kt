/*
 * Supplies ViewModel creation extras from the given producer, or the activity's default extras
 * when no producer is passed.
 */
package com.pelrefen.module.correct.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class SpecialExtrasProducer(private val extrasProducer: (() -> CreationExtras)?,private val activity: ComponentActivity): () -> CreationExtras {
    override fun invoke(): CreationExtras {
       return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
