package com.galbelix.archibien.app.productlist.activity

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galbelix.archibien.R
import com.galbelix.archibien.app.production.composable.ProductionMediaListEmpty
import com.galbelix.archibien.common.composable.DSTopAppBar

/**
 * Top bar titled with the products section string, kept as one shared value.
 */
val `lambda-1`: @Composable () -> Unit = {
    DSTopAppBar(title = stringResource(id = R.string.products_title_section))
}

/**
 * Empty-list placeholder; isMovie is always passed as true here.
 */
val `lambda-2`: @Composable () -> Unit = {
    ProductionMediaListEmpty(isMovie = true)
}
