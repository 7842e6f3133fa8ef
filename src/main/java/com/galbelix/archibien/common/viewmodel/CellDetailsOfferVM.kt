/*
 * Base view model for an offer detail cell that binds each field to its own LiveData. Subclasses
 * turn one item of type D into every field, and each field is re-mapped from the inherited data
 * stream.
 */
package com.galbelix.archibien.common.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM

abstract class CellDetailsOfferVM<D : Any> : SingleAsyncUpdatableBindingVM<D>() {

    abstract fun offerImage(data: D): String?
    abstract fun title(data: D): String?
    abstract fun release(data: D): CharSequence?
    abstract fun companyImage(data: D): String?
    abstract fun packaging(data: D): String?
    abstract fun price(data: D): String?
    abstract fun buttonText(data: D): String?

    var productionID: String? = null

    /**
     * Gives null unless a subclass overrides it.
     */
    open fun buyClickAction(): Action? = null

    /**
     * Each mapped field is recomputed when data emits, but only while it is observed.
     */
    val offerImage: LiveData<String?> = data.map { offerImage(it) }

    val title: LiveData<String?> = data.map { title(it) }

    val release: LiveData<CharSequence?> = data.map { release(it) }

    val companyImage: LiveData<String?> = data.map { companyImage(it) }

    val packaging: LiveData<String?> = data.map { packaging(it) }

    val price: LiveData<String?> = data.map { price(it) }

    val buttonText: LiveData<String?> = data.map { buttonText(it) }
}
