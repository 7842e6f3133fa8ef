/*
 * Chip state for a KidsCategory, whose title depends on whether year is empty.
 */
package com.galbelix.archibien.common.model

import com.galbelix.archibien.base.extensions.translate
import com.galbelix.archibien.base.util.text.GraphKeywordTranslator
import com.galbelix.archibien.common.composable.ChipsState
import com.galbelix.data.model.KidsCategory

class KidsCategoryChips(item: KidsCategory) : ChipsState<KidsCategory>(item) {

    /**
     * An empty year gives the translated "KidsFriendly" keyword; any other year uses the
     * category's own translate().
     */
    override fun title() = if (item.year.isEmpty()) GraphKeywordTranslator.translate("KidsFriendly") else item.translate()
}
