/*
 * Picks the ViewModelProvider.Factory for a fragment's view models, preferring the default factory
 * of a lazily resolved store owner and falling back to the fragment's own default factory.
 */
package com.pelrefen.module.home.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class HomeFragmentViewModelFactory(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    /**
     * Reading ownerDelegate.value resolves the owner on the first call, so the owner must be
     * available by then; an owner without HasDefaultViewModelProviderFactory gets the fragment's
     * factory.
     */
    override operator fun invoke(): ViewModelProvider.Factory = when (val owner = ownerDelegate.value) {
        is HasDefaultViewModelProviderFactory -> owner.defaultViewModelProviderFactory
        else -> thisViewModels.defaultViewModelProviderFactory
    }
}
