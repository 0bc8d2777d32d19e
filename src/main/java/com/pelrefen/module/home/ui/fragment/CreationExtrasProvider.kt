/*
 * Supplies CreationExtras for ViewModel creation: the given producer wins, otherwise the lazily
 * resolved owner's default extras, or empty extras.
 */
package com.pelrefen.module.home.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The owner Lazy is only resolved when no producer was passed.
        return extrasProducer?.invoke() ?: run {
            val owner = ownerDelegate.value
            // Owners without a default factory get CreationExtras.Empty.
            when (owner) {
                is HasDefaultViewModelProviderFactory -> owner.defaultViewModelCreationExtras
                else -> CreationExtras.Empty
            }
        }
    }
}
