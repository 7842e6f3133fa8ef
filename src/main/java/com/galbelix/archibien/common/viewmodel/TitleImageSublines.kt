/*
 * Derives four display LiveData fields from the inherited data stream, and each one re-runs its
 * subclass extractor whenever data emits a new value.
 */
package com.galbelix.archibien.common.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM

abstract class TitleImageSublines<D> : SingleAsyncUpdatableBindingVM<D>() {
    /**
     * These fields are var, so reassigning one replaces the object and leaves earlier observers on
     * the old one.
     */
    var title: LiveData<CharSequence?> = data.map { title(it) }
    var image: LiveData<String?> = data.map { image(it) }
    var firstSubline: LiveData<CharSequence?> = data.map { firstSubline(it) }
    var secondSubline: LiveData<CharSequence?> = data.map { secondSubline(it) }

    abstract fun title(data: D): CharSequence?
    abstract fun image(data: D): String?
    abstract fun firstSubline(data: D): CharSequence?
    abstract fun secondSubline(data: D): CharSequence?
}
