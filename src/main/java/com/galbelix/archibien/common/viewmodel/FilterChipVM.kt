/*
 * Binds a string to a filter chip: text passes each new value through the overridable text hook,
 * which returns it unchanged by default, and clearClickAction wraps data in a clear-filter action.
 */
package com.galbelix.archibien.common.viewmodel

import androidx.lifecycle.Transformations
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.galbelix.archibien.common.actions.ClickFilterClear

open class FilterChipVM : SingleAsyncUpdatableBindingVM<String>() {
    open fun clearClickAction() : Action?{
        return ClickFilterClear(data)
    }
    open fun text(data: String) : String?{
        return data
    }
    val text = Transformations.map(data) { text(it) }
}
