/*
 * Renders the home news empty state by handing off entirely to HomeNewsEmptyView.
 */
package com.galbelix.archibien.app.home.view

import androidx.compose.runtime.Composable

@Composable
internal fun HomeNewsEmptyContent() {
    HomeNewsEmptyView()
}
