/*
 * Draws small rounded label pills in the app's design theme. Tag fills a fixed-height box with a
 * caller-chosen solid colour and can put a tinted icon before the text. TagBrush fills the same
 * height with the theme's gradient and shows text only. Both wrap their content in DSTheme and
 * read its colours and typography, and the previews render each variant with sample labels.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galbelix.archibien.base.compose.DSColors
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.compose.DSIconImg
import com.galbelix.archibien.base.compose.spacing_4
import com.galbelix.archibien.base.compose.spacing_8

@Composable
fun Tag(
  bgColor: Color,
  label: String,
  labelColor: Color,
  modifier: Modifier = Modifier,
  icon: DSIcon? = null,
) {
  DSTheme {
    // Padding comes after background, so the colour fills the whole 24dp box and the padding only
    // insets the content.
    Box(
      modifier =
      modifier
        .height(24.dp)
        .background(bgColor, RoundedCornerShape(4.dp))
        .padding(horizontal = spacing_8, vertical = spacing_4),
      contentAlignment = Alignment.TopStart,

      ) {
      Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Center) {

        // The icon and its 4dp gap appear only when an icon is passed. The icon is always tinted
        // content_secondary, whatever labelColor is.
        icon?.let {
          DSIconImg(icon = icon, 14.dp, 14.dp, iconTint = DSTheme.colors.content.content_secondary)
          Spacer(modifier = Modifier.padding(end = spacing_4))
        }

        Text(
          text = label,
          color = labelColor,
          style = DSTheme.typography.body_label_medium,
        )
      }
    }
  }
}

@Composable
fun TagBrush(
  label: String,
  labelColor: Color,
  modifier: Modifier = Modifier,
) {
  DSTheme {
    // With 4.5dp top and bottom padding inside the fixed 24dp height, 15dp is left for the text.
    Box(
      modifier =
      modifier
        .height(24.dp)
        .background(DSTheme.colors.kidsGradient, RoundedCornerShape(5.dp))
        .padding(start = 10.dp, top = 4.5.dp, end = 10.dp, bottom = 4.5.dp),
      contentAlignment = Alignment.TopStart,

      ) {
      Text(
        text = label,
        color = labelColor,
        style = DSTheme.typography.body_label_medium,
      )

    }
  }
}

@Preview
@Composable
fun TagBrushPreview() {
  TagBrush(
    "A partir de 6 ans",
    DSColors.white,
  )
}

@Preview
@Composable
fun TagIconPreview() {
  // The Tag arguments read DSTheme.colors before Tag's own DSTheme wrapper runs, so the preview
  // wraps the call in DSTheme too.
  DSTheme {
    Tag(
      DSTheme.colors.background.background_secondary,
      "Vu",
      DSTheme.colors.content.content_primary,
      icon = DSIcon.Check,
    )
  }
}

@Preview
@Composable
fun TagPreview() {
  DSTheme {
    Tag(
      DSTheme.colors.background.background_secondary_reversed,
      "A partir de 6 ans",
      DSColors.white,
    )
  }
}
