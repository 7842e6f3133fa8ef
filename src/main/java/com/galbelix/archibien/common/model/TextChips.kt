/*
 * Wraps a plain string as a chip whose label is the string itself, unchanged.
 */
package com.galbelix.archibien.common.model

import androidx.compose.runtime.internal.StabilityInferred
import com.galbelix.archibien.common.composable.ChipsState

@StabilityInferred(parameters = 1)
class TextChips(item: String) : ChipsState<String>(item) {
    override fun title(): String = item
}
