/*
 * Shows the design-system top bar with an observable, nullable title.
 */
package com.galbelix.archibien.base.activities

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.galbelix.archibien.common.composable.DSTopAppBar

@Composable
internal fun TopBar(title: MutableState<String?>) {
    // A null title is shown as an empty string.
    DSTopAppBar(
        title = title.value ?: "",
    )
}
