/*
 * Returns the lazily resolved owner's ViewModelStore.
 */
package com.gardenor.core.player

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProviderThird(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    /**
     * The lazy owner is initialised on the first call here unless it was read earlier.
     */
    override fun invoke(): ViewModelStore  = ownerDelegate.value.viewModelStore
}
