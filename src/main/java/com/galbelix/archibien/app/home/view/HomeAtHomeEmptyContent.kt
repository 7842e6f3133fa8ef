/*
 * Renders the at-home empty state by handing off entirely to AtHomeEmptyView.
 */
package com.galbelix.archibien.app.home.view

import androidx.compose.runtime.Composable

@Composable
internal fun HomeAtHomeEmptyContent() {
    AtHomeEmptyView()
}
