/*
 * Chip state over a pair of strings, titled by its first element.
 */
package com.galbelix.archibien.common.model

import com.galbelix.archibien.common.composable.ChipsState

class ProgramsFilterChips(item: Pair<String, String>) : ChipsState<Pair<String, String>>(item) {
    override fun title() = item.first
}
