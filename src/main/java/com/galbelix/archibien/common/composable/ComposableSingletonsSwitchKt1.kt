/*
 * Previews DSSwitch in the on state with a no-op change handler.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.runtime.Composable

@Composable
private fun SwitchOnPreview() {
    DSSwitch(isOn = true, onChange = {})
}
