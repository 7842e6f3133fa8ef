/*
 * The base view model for a floating action button with the plus drawable, whose LiveData
 * visibility starts from initialVisibility() and changes through updateVisibility.
 */
package com.galbelix.archibien.common.viewmodel

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.R
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM

open class BaseFabVM<T : Any> : SingleAsyncUpdatableBindingVM<T>() {

    val icon = ContextCompat.getDrawable(
        context,
        R.drawable.mac_plus
    )

    val visibility: MutableLiveData<Boolean?> = MutableLiveData()

    /**
     * initialVisibility is an open call from init, so an override runs before the subclass's own
     * fields are initialized.
     */
    init {
        visibility.value = initialVisibility()
    }

    fun updateVisibility(visible: Boolean) {
        visibility.value = visible
    }

    open fun initialVisibility(): Boolean = true
}
