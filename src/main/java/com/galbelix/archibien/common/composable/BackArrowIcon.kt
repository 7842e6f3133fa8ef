/*
 * Draws the backward arrow icon at 24 by 24 dp, tinted with a color passed as a packed ULong.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.compose.DSIconImg

internal class BackArrowIcon(
    private val tint: ULong,
) : @Composable () -> Unit {
    @Composable override fun invoke() {
        // Color(tint) wraps the ULong as Compose's packed color value, not as ARGB integer bits.
        DSIconImg(DSIcon.ArrowBackward, 24.dp, 24.dp, iconTint = Color(tint))
    }
}
