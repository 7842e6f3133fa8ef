package com.galbelix.archibien.app.myallocine.myseries.progression.activity

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.galbelix.archibien.R
import com.galbelix.archibien.common.composable.DSTopAppBar

/**
 * Holds one shared instance of the top bar content, which shows the series progression title.
 */
object ComposableSingletonsMACMySeriesProgressionActivity {

  // Top app bar with the series progression title
  val lambda1: @Composable () -> Unit = {
    DSTopAppBar(stringResource(R.string.mac_tvshow_progression_title))
  }
}
