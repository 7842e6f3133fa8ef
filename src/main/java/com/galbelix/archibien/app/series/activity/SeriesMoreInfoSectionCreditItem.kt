/*
 * Holds one Credit and, when invoked as a lazy list item, renders it as a PersonCell.
 */
package com.galbelix.archibien.app.series.activity

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.galbelix.archibien.app.person.composable.PersonCell
import com.galbelix.archibien.app.person.model.Credit
import com.galbelix.archibien.app.person.state.CreditItemState

/** Compiled Kotlin lambda for SeriesMoreInfoSection credits list. */
internal class SeriesMoreInfoSectionCreditItem(
    private val credit: Credit
) {
    @Suppress("FunctionName")
    @Composable
    operator fun invoke(@Suppress("UNUSED_PARAMETER") itemScope: LazyItemScope) {
        // A new CreditItemState is built from the stored credit each time this item composes, and
        // the item scope is ignored.
        PersonCell(
            CreditItemState(credit)
        )
    }
}
