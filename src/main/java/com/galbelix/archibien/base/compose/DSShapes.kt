/*
 * Groups the design system's corner shapes, each rounding all four corners by one radius; defaults
 * allow DSShapes() and overriding single entries through named arguments or copy.
 */
package com.galbelix.archibien.base.compose

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.dp

@Stable
data class DSShapes(
    val radius_4: CornerBasedShape = RoundedCornerShape(size = 4.dp),
    val radius_8: CornerBasedShape = RoundedCornerShape(size = 8.dp),
    val radius_16: CornerBasedShape = RoundedCornerShape(size = 16.dp),
    val radius_24: CornerBasedShape = RoundedCornerShape(size = 24.dp),
    val radius_100: CornerBasedShape = RoundedCornerShape(size = 100.dp),
)
