/*
 * Renders a checked DSCardSwitch with the Ticket icon and the news notification strings, and
 * passes placeholder as false explicitly.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galbelix.archibien.R
import com.galbelix.archibien.base.compose.DSIcon

/**
 * Toggling has no effect, because isChecked is constant and onCheckedChanged is empty.
 */
internal val ComposableSingletonsCard5: @Composable () -> Unit = {
  DSCardSwitch(
      placeholder = false,
      painter = DSIcon.Ticket,
      title = stringResource(R.string.notif_onboarding_news_title),
      description = stringResource(R.string.notif_onboarding_news_subtitle),
      isChecked = true,
      onCheckedChanged = {},
  )
}
