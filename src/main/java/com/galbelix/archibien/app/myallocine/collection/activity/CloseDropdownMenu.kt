package com.galbelix.archibien.app.myallocine.collection.activity

import androidx.compose.runtime.MutableState

/**
 * Used as the menu's dismiss callback. It clears the shared flag that the menu's expanded state
 * reads.
 */
class CloseDropdownMenu(private val showDropDownMenu: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showDropDownMenu.value = false
    }
}
