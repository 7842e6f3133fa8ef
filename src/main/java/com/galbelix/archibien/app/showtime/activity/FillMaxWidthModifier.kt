package com.galbelix.archibien.app.showtime.activity

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier

private object FillMaxWidthModifier : (Modifier) -> Modifier {
  /**
   * Adds fillMaxWidth to the incoming chain instead of replacing it.
   */
  override fun invoke(it: Modifier): Modifier = it.fillMaxWidth()
}
