package com.galbelix.archibien.app.person.activity

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.galbelix.archibien.app.selection.composable.SelectionCell
import com.galbelix.archibien.app.selection.model.Selection
import com.galbelix.archibien.app.selection.state.StarSelectionItemState

/**
 * Star page selection row. Each Selection gets a new StarSelectionItemState, and index and count
 * are unused.
 */
@Suppress("LambdaName")
internal val starActivityLambda6: @Composable LazyItemScope.(Selection, Int, Int) -> Unit =
    { selection, _, _ ->
        SelectionCell(
            state = StarSelectionItemState(selection)
        )
    }
