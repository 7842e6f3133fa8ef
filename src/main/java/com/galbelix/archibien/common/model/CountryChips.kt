/*
 * Chip state for a CountryCode whose title is the translated code.
 */
package com.galbelix.archibien.common.model

import com.galbelix.archibien.base.extensions.translate
import com.galbelix.archibien.common.composable.ChipsState
import request.type.CountryCode

class CountryChips(item: CountryCode) : ChipsState<CountryCode>(item) {

    override fun title(): String = item.translate()
}
