package com.galbelix.archibien.common.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import com.galbelix.archibien.R
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM

/**
 * Abstract VM for displaying rounded bottom sheet. You should extend this class and override Title and different methods
 */
@StabilityInferred(parameters = 2)
abstract class RoundedBottomSheetVM<T>: SingleAsyncUpdatableBindingVM<T>() {

    /**
     * This is the generic filter title, kept unless a subclass overrides it.
     */
    open fun title(): String = context.getString(R.string.general_filter_title)
    /**
     * A quantity of 1 picks the singular form of the plural resource.
     */
    open fun buttonText(): String = context.resources.getQuantityString(R.plurals.filters_filter_button, 1)
    open fun applyClick(): Action? = null

}
