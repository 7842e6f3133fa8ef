/*
 * Renders a fixed French label as bold body text in the theme's primary content color.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun LogoutLabel() {
    Text(
        text = "Déconnexion",
        style = DSTheme.typography.body_text_bold,
        color = DSTheme.colors.content.content_primary,
    )
}
