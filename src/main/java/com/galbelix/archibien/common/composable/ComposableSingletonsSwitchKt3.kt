/*
 * Previews DSSwitch turned on but disabled, with a no-op change handler.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.runtime.Composable

@Composable
private fun SwitchDisabledPreview() {
    DSSwitch(isOn = true, isEnabled = false, onChange = {})
}
