/*
 * Draws a rounded, coloured floating action button with an optional 24 dp icon, a caption-bold
 * label and optional trailing content in one padded row. Both the icon tint and the text colour
 * come from contentColorFor on the background, so a custom backgroundColor keeps a matching
 * foreground.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.compose.DSIconImg
import com.galbelix.archibien.base.compose.contentColorFor
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.compose.spacing_8

@Composable
fun DSFloatingActionButton(
    text: String,
    modifier: Modifier = Modifier,
    backgroundColor: Color = DSTheme.colors.background.background_brand,
    icon: DSIcon? = null,
    endContent: (@Composable () -> Unit)? = null,
) {
    // The caller's modifier goes on the Surface, so any size or click modifiers cover the whole
    // button, padding included.
    Surface(
        modifier = modifier,
        shape = DSTheme.shapes.radius_16,
        color = backgroundColor
    ) {
        // Items sit spacing_8 apart and are centred vertically, so the 24 dp icon lines up with
        // the text.
        Row(
            modifier = Modifier.padding(spacing_16),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(spacing_8)
        ) {
            icon?.let {
                DSIconImg(it, 24.dp, 24.dp, iconTint = contentColorFor(backgroundColor))
            }
            Text(
                text = text,
                color = contentColorFor(backgroundColor),
                style = DSTheme.typography.body_caption_bold
            )
            // Trailing content is drawn last, after the label, with the same row spacing.
            endContent?.invoke()
        }
    }
}
