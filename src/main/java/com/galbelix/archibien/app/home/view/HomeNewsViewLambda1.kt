package com.galbelix.archibien.app.home.view

import androidx.compose.runtime.Composable

@Composable
internal fun HomeNewsViewLambda1() {
    // Takes no input and only shows HomeNewsEmptyView.
    HomeNewsEmptyView()
}
