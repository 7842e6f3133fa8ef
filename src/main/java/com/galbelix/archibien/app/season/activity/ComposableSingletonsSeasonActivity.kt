package com.galbelix.archibien.app.season.activity

import androidx.compose.runtime.Composable
import com.galbelix.archibien.app.episode.composable.EpisodeCellLoading
import com.galbelix.archibien.app.production.composable.ProductionMediaListEmpty

/**
 * Loading and empty placeholders are each held as one shared lambda, reused rather than rebuilt at
 * every use.
 */
internal object ComposableSingletonsSeasonActivity {
  val lambda1: @Composable () -> Unit = { SeasonPageHeaderLoading() }

  val lambda2: @Composable () -> Unit = { SeasonPageHeaderTabletLoading() }

  /**
   * Passes false explicitly, while the more-info screen relies on EpisodeCellLoading's default
   * argument.
   */
  val lambda3: @Composable () -> Unit = { EpisodeCellLoading(false) }

  val lambda4: @Composable () -> Unit = { ProductionMediaListEmpty() }
}
