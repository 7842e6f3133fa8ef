/*
 * Renders a selected DSCardRadioButton with the Ticket icon and the news notification title and
 * subtitle from stringResource.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galbelix.archibien.R
import com.galbelix.archibien.base.compose.DSIcon

/**
 * Clicks do nothing, so the selection never changes.
 */
internal val ComposableSingletonsCard6: @Composable () -> Unit = {
  DSCardRadioButton(
      painter = DSIcon.Ticket,
      title = stringResource(R.string.notif_onboarding_news_title),
      description = stringResource(R.string.notif_onboarding_news_subtitle),
      isSelected = true,
      onClick = {},
  )
}
