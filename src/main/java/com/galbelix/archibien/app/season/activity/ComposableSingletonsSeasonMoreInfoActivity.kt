package com.galbelix.archibien.app.season.activity

import androidx.compose.runtime.Composable
import com.galbelix.archibien.app.episode.composable.EpisodeCellLoading

internal object ComposableSingletonsSeasonMoreInfoActivity {
  /**
   * Uses EpisodeCellLoading's default argument, unlike the season screen, which passes false
   * explicitly.
   */
  val lambda1: @Composable () -> Unit = { EpisodeCellLoading() }
}
