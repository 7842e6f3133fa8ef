/*
 * Chip state over a String item, using the item itself as its title.
 */
package com.galbelix.archibien.common.composable

class NoSelectionChipState(title: String): ChipsState<String>(title) {
    override fun title(): String = item
}
