/*
 * Draws a full-width horizontal rule in the theme's primary border color, optionally split in the
 * middle by a lowercase "or" caption.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.galbelix.archibien.R
import com.galbelix.archibien.base.compose.spacing_8

@Composable
fun HorizontalDividerItem(modifier: Modifier = Modifier, showOr: Boolean = false) {
    // Read once so both line segments share the same color.
    val color = DSTheme.colors.border.border_primary
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(spacing_8),
        modifier = modifier.fillMaxWidth()
    ) {
        // Weight 1f lets this segment fill the row when alone; with the caption, both weighted
        // segments equally share the width left after the text and the spacing_8 gaps.
        HorizontalDivider(modifier = Modifier.weight(1f), color = color)
        if (showOr) {
            Text(
                text = stringResource(R.string.login_separator_or).lowercase(),
                color = DSTheme.colors.content.content_secondary,
                style = DSTheme.typography.body_caption_bold
            )
            // Added only with the caption, so showOr false yields one unbroken line.
            HorizontalDivider(modifier = Modifier.weight(1f), color = color)
        }
    }
}
