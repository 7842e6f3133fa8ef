package com.galbelix.archibien.app.movie.activity

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.galbelix.archibien.app.person.composable.PersonCell
import com.galbelix.archibien.app.person.model.Credit
import com.galbelix.archibien.app.person.state.CreditItemState

/**
 * List item of the "more info" section that shows one credit as a person cell.
 */
private class MovieMoreInfoSectionDataListItem(private val credit: Credit) {
    @Composable
    fun LazyItemScope.Content() {
        // A new CreditItemState is built from the credit on every recomposition; nothing here
        // remembers it between passes.
        PersonCell(CreditItemState(credit))
    }
}
