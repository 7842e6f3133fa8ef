/*
 * Base for autocomplete row view models: image, title, subtitle and type are each LiveData mapped
 * from data, recomputed by the matching abstract method whenever data changes.
 */
package com.galbelix.archibien.app.search.viewmodel

import androidx.lifecycle.map
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM

abstract class AutocompleteLineVM<D> : SingleAsyncUpdatableBindingVM<D>() {

    val image = data.map { image(it) }

    val title = data.map { title(it) }

    val subtitle = data.map { subtitle(it) }

    val type = data.map { type(it) }

    abstract fun image(data: D): String?

    abstract fun title(data: D): String?

    abstract fun subtitle(data: D): String?

    abstract fun type(data: D): String?
}
