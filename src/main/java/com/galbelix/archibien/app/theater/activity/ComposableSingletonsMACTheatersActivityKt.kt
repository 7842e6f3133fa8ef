package com.galbelix.archibien.app.theater.activity

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galbelix.archibien.R
import com.galbelix.archibien.common.composable.DSTopAppBar

/**
 * Shared composable lambdas for the theaters list screen: the top bar title and the empty-state
 * view.
 */
object ComposableSingletonsMACTheatersActivityKt {
    internal val `lambda-1`: @Composable () -> Unit = {
        DSTopAppBar(stringResource(R.string.hp_theater_userList_title))
    }

    internal val `lambda-2`: @Composable () -> Unit = {
        MACTheatersEmptyView()
    }
}
