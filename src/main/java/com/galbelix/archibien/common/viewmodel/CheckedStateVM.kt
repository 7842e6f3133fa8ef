package com.galbelix.archibien.common.viewmodel

import androidx.lifecycle.MutableLiveData

import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM

/**
 * Hold a checked state
 */
abstract class CheckedStateVM<D>: SingleAsyncUpdatableBindingVM<D>() {

    /**
     * A MutableLiveData and not a transformation of data, so it can be overwritten.
     */
    var checked: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply {
        // set default value
        value = defaultCheckedValue()
    }

    /**
     * Default check value of the item
     */
    abstract fun defaultCheckedValue(): Boolean
}
