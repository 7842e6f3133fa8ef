/*
 * Draws DSRadioButton in its selected state with a null onClick.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.runtime.Composable

@Composable
internal fun RadioButtonSelectedPreview() {
    DSRadioButton(selected = true, onClick = null)
}
