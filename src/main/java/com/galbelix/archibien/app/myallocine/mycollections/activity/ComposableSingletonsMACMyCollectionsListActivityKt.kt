package com.galbelix.archibien.app.myallocine.mycollections.activity

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.galbelix.archibien.R
import com.galbelix.archibien.common.composable.DSTopAppBar

/**
 * Each composable lambda is held once in this object, so callers share one instance instead of
 * creating a new lambda on every use.
 */
internal object ComposableSingletonsMACMyCollectionsListActivityKt {
    val lambda_1: @Composable () -> Unit = {
        DSTopAppBar(stringResource(id = R.string.mac_my_collections_title))
    }

    val lambda_2: @Composable () -> Unit = {
        MACMyCollectionsEmptyView()
    }
}
