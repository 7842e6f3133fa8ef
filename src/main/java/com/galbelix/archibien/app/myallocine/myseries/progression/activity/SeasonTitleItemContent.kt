package com.galbelix.archibien.app.myallocine.myseries.progression.activity

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.compose.spacing_32
import com.galbelix.archibien.common.composable.DSTheme

internal class SeasonTitleItemContent(private val title: String) : @Composable LazyItemScope.() -> Unit {

  @Composable
  override fun LazyItemScope.invoke() {
    // Clipped to one line with an ellipsis, so a long title never wraps. The horizontal spacing_16
    // matches the seasons row contentPadding, so the title lines up with the first chip.
    Text(
      text = title,
      style = DSTheme.typography.body_text_bold,
      color = DSTheme.colors.content.content_primary,
      maxLines = 1,
      overflow = TextOverflow.Ellipsis,
      modifier = Modifier
        .padding(top = spacing_32)
        .padding(horizontal = spacing_16)
    )
  }
}
