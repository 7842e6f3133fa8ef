/*
 * Renders a DSCardSwitch with the Ticket icon and the news notification title and subtitle from
 * stringResource, shown unchecked.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galbelix.archibien.R
import com.galbelix.archibien.base.compose.DSIcon

/**
 * Stays unchecked because the empty callback ignores toggles.
 */
internal val ComposableSingletonsCard4: @Composable () -> Unit = {
  DSCardSwitch(
      painter = DSIcon.Ticket,
      title = stringResource(R.string.notif_onboarding_news_title),
      description = stringResource(R.string.notif_onboarding_news_subtitle),
      isChecked = false,
      onCheckedChanged = {},
  )
}
