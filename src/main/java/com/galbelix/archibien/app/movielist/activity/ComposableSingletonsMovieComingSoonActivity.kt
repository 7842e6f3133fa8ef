package com.galbelix.archibien.app.movielist.activity

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.galbelix.archibien.R
import com.galbelix.archibien.common.composable.DSTopAppBar

/**
 * One shared lambda that reuses the next-releases title for the top bar.
 */
@ExperimentalMaterialApi
internal val movieComingSoonTopAppBar: @Composable () -> Unit = {
    DSTopAppBar(stringResource(R.string.hp_nextReleases_title))
}
