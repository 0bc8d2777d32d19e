/*
 * Function object that forwards to the wrapped owner producer, calling it again on each invoke.
 */
package com.pelrefen.module.home.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
