/*
 * Supplies CreationExtras for a ViewModel lookup in priority order: the producer's result, then
 * the owner's default extras if it has a default factory, else CreationExtras.Empty.
 */
package com.gardenor.core.player

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProviderFirst(private val extrasProducer: Function0<*>?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        // A null result falls through. A non-null result that is not CreationExtras throws
        // ClassCastException. Reading ownerDelegate.value initialises the lazy owner.
        return extrasProducer?.invoke() as CreationExtras? ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
    }
}
