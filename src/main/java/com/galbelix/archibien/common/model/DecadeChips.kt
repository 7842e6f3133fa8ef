/*
 * Chip state for a decade number, titled by GraphKeywordTranslator.getDecadeLabel.
 */
package com.galbelix.archibien.common.model

import com.galbelix.archibien.base.util.text.GraphKeywordTranslator
import com.galbelix.archibien.common.composable.ChipsState

class DecadeChips(item: Int) : ChipsState<Int>(item) {

    override fun title(): String = GraphKeywordTranslator.getDecadeLabel(item)
}
