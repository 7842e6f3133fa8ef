/*
 * Previews three DSSubtitle variants stacked with spacing_8 gaps, all sharing one SimpleVM: plain,
 * with an empty right accessory, and with LogoutLabel as accessory plus a text label.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.base.viewmodel.SimpleVM

@Composable
private fun SubtitlesPreview() {
    val label = "Label"
    val detail = SimpleVM()
    Column(verticalArrangement = Arrangement.spacedBy(spacing_8)) {
        // Each call passes a null onTap.
        DSSubtitle(detail, onTap = null)
        DSSubtitle(detail, onTap = null, rightAccessory = {})
        DSSubtitle(detail, onTap = null, rightAccessory = { LogoutLabel() }, label = label)
    }
}
