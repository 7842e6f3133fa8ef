/*
 * Draws an unselected DSRadioButton with enabled false and a null onClick.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.runtime.Composable

@Composable
internal fun RadioButtonDisabledPreview() {
    DSRadioButton(selected = false, onClick = null, enabled = false)
}
