/*
 * Calls the producer on each invocation and casts its result to ViewModelStoreOwner.
 */
package com.gardenor.core.player

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProviderFirst(private val ownerProducer: Function0<*>) : Function0<ViewModelStoreOwner> {
    /**
     * A result of any other type throws ClassCastException.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner

}
