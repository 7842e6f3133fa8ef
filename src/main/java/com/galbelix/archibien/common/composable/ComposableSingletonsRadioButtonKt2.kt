/*
 * Draws DSRadioButton in its unselected state, also with a null onClick.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.runtime.Composable

@Composable
internal fun RadioButtonUnselectedPreview() {
    DSRadioButton(selected = false, onClick = null)
}
