package com.galbelix.archibien.common.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM

/**
 * Both texts are derived from data, and a null from a mapper makes that LiveData hold null.
 */
abstract class YellowButtonVM<D> : SingleAsyncUpdatableBindingVM<D>() {
    val buttonText: LiveData<String?> = data.map(::getButtonText)
    val secondLineText: LiveData<String?> = data.map(::getSecondLineText)

    abstract fun getButtonText(data: D): String?
    abstract fun getSecondLineText(data: D): String?
}
