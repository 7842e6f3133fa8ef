/*
 * Renders a checked CardSwitch with the news notification title and subtitle, and its empty
 * callback means toggling never changes it.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.runtime.Composable
import com.galbelix.archibien.R

internal val ComposableSingletonsCard1: @Composable () -> Unit = {
  CardSwitch(
      titleRes = R.string.notif_onboarding_news_title,
      descriptionRes = R.string.notif_onboarding_news_subtitle,
      isChecked = true,
      onCheckedChanged = {},
  )
}
