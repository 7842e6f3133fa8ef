package com.gardenor.core.list.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.gardenor.core.list.R

internal class EasyListItemContent(
    private val itemContent: @Composable LazyItemScope.(index: Int, item: EasyListItem, itemModifier: Modifier) -> Unit,
    private val progressItemContent: (@Composable LazyItemScope.(itemModifier: Modifier) -> Unit)?,
    private val errorItemContent: (@Composable LazyItemScope.(
        error: Throwable,
        retry: () -> Unit,
        itemModifier: Modifier,
    ) -> Unit)?,
    private val model: EasyListUiModel<*, *>,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
        item: EasyListItem,
        cellModifier: Modifier,
    ) {
        // Any other item kind renders nothing.
        when (item) {
            is EasyListItem.Data -> {
                itemContent(scope, index, item, cellModifier)
            }
            // special item
            is EasyListItem.Other -> {
                val container = item.container
                val type = item.type

                // Progress or error rows without a matching slot render through itemContent.
                if (progressItemContent != null && type == R.id.el_progress_view_type) {
                    // Display progress view
                    progressItemContent(scope, cellModifier)
                } else if (errorItemContent != null && type == R.id.el_error_view_type) {
                    // Error rows must carry a Throwable as content, or this cast throws
                    // ClassCastException.
                    val error = container.content as Throwable
                    // Keyed on model, so the retry callback keeps its identity across
                    // recompositions.
                    val errorAction = remember(model) {
                        EasyListRetryAction(model = model)
                    }
                    errorItemContent(scope, error, errorAction, cellModifier)
                } else {
                    // Display item anyway
                    itemContent(scope, index, item, cellModifier)
                }
            }

            else -> {}
        }
    }
}
