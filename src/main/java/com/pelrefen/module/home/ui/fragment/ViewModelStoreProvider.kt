/*
 * Function object yielding the owner's ViewModelStore; invoking it first resolves the lazy owner
 * if that has not happened yet.
 */
package com.pelrefen.module.home.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
