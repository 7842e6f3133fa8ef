/*
 * Previews DSSwitch in the off state; its change handler does nothing.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.runtime.Composable

@Composable
private fun SwitchOffPreview() {
    DSSwitch(isOn = false, onChange = {})
}
