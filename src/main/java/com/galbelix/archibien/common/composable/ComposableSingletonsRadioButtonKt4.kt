/*
 * Draws an unselected DSRadioButtonText with a long French consent sentence and a null onClick.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun RadioButtonTextPreview() {
    // Modifier.fillMaxWidth gives the long label the full available width.
    DSRadioButtonText(
        selected = false,
        text = "J’accepte les conditions générales d'utilisation et la charte de confidentialité",
        onClick = null,
        modifier = Modifier.fillMaxWidth(),
    )
}
