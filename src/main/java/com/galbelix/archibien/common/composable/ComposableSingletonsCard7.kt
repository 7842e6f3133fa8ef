/*
 * Renders an unselected DSCardRadioButton with the Ticket icon and the news notification title and
 * subtitle.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galbelix.archibien.R
import com.galbelix.archibien.base.compose.DSIcon

/**
 * The empty onClick means clicking never selects it.
 */
internal val ComposableSingletonsCard7: @Composable () -> Unit = {
  DSCardRadioButton(
      painter = DSIcon.Ticket,
      title = stringResource(R.string.notif_onboarding_news_title),
      description = stringResource(R.string.notif_onboarding_news_subtitle),
      isSelected = false,
      onClick = {},
  )
}
