/*
 * Renders a DSCardSwitch with the Ticket icon, and with the news notification title and subtitle
 * looked up through stringResource during composition.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galbelix.archibien.R
import com.galbelix.archibien.base.compose.DSIcon

/**
 * Always checked, since the callback is empty.
 */
internal val ComposableSingletonsCard3: @Composable () -> Unit = {
  DSCardSwitch(
      painter = DSIcon.Ticket,
      title = stringResource(R.string.notif_onboarding_news_title),
      description = stringResource(R.string.notif_onboarding_news_subtitle),
      isChecked = true,
      onCheckedChanged = {},
  )
}
