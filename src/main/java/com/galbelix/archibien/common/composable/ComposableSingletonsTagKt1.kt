/*
 * Previews a Tag drawn with the theme's secondary background and secondary content colors, showing
 * a fixed text label and DSIcon.PMR.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.runtime.Composable
import com.galbelix.archibien.base.compose.DSIcon

@Composable
private fun PmrTagPreview() {
    Tag(
        background = DSTheme.colors.background.background_secondary,
        content = DSTheme.colors.content.content_secondary,
        label = "Accès PMR",
        icon = DSIcon.PMR,
    )
}
