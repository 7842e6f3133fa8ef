/*
 * Exposes an image string for a cell, mapped from the bound data by a subclass.
 */
package com.galbelix.archibien.common.viewmodel

import androidx.lifecycle.map

import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM

abstract class CellSquareImageVM<D> : SingleAsyncUpdatableBindingVM<D>() {

    val image = data.map { image(it) }

    abstract fun image(data: D): String?
}
