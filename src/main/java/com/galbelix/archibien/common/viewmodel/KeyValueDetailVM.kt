/*
 * Maps each bound value to key, value and optional detail texts through abstract hooks.
 * detailVisible is true only when getDetailText returns non-null, which calls that hook a second
 * time per update.
 */
package com.galbelix.archibien.common.viewmodel

import androidx.lifecycle.Transformations
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM

abstract class KeyValueDetailVM<D> : SingleAsyncUpdatableBindingVM<D>() {
    abstract fun getKeyText(data: D): String
    abstract fun getValueText(data: D): String
    abstract fun getDetailText(data: D): String?


    val keyText = Transformations.map(data) { getKeyText(it) }
    val valueText = Transformations.map(data) { getValueText(it) }
    val detailText = Transformations.map(data) { getDetailText(it) }
    val detailVisible = Transformations.map(data) {
        getDetailText(it) != null
    }
}
