/*
 * Abstract base for card state built from a data object of type T, adding a selection flag and
 * requiring subclasses to give the poster, count, caption and empty-view values as plain
 * properties instead of Compose states. isSelectable stays false here, and with no setter, only an
 * override of isSelectable() can change it.
 */
package com.galbelix.archibien.app.myallocine.common.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import com.galbelix.archibien.base.state.BaseDataState

@Stable
abstract class MACEntityCardBaseState<T: Any>(data: T): BaseDataState<T>(data) {
    private var isSelectable = false
    private val isSelected : MutableState<Boolean> = mutableStateOf(false)

    open fun isSelectable() = isSelectable
    /**
     * Returns the MutableState itself, so callers can both read and change the selection.
     */
    open fun isSelected() = isSelected

    abstract val posters: List<String>?
    abstract val totalCount: Int?
    abstract val captionTitle: Int
    abstract val captionTitleStr: String?
    abstract val captionSubtitle: String?
    abstract val emptyViewTitle: Int
    abstract val emptyViewSubtitle: Int
    abstract val emptyViewButtonTitle: Int
}
