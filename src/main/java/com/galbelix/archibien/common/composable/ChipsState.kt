/*
 * Base for a chip wrapping one item; subclasses give its title, and isSelected starts false.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.galbelix.archibien.base.compose.DSIcon

abstract class ChipsState<T : Any>(val item: T) {
    open val endIcon: DSIcon? = null
    val isSelected: MutableState<Boolean> = mutableStateOf(false)
    abstract fun title(): String
}
