package com.galbelix.archibien.common.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.galbelix.archibien.R

/**
 * Tooltip kinds: where the spike sits, as a fraction of the width, and on which side.
 */
enum class DesignTooltipType(val placement: TooltipPlacement, val spikeFraction: Float) {
    UP_FIRST(TooltipPlacement.TOP, 0.1f),
    UP_THIRD(TooltipPlacement.TOP, 0.5f),
    UP_FIFTH(TooltipPlacement.TOP, 0.9f),
    BOTTOM_RIGHT(TooltipPlacement.BOTTOM, 0.9f),
    MAP_MARKER(TooltipPlacement.BOTTOM, 0.5f);

    /** Null: the default background is used. */
    @Composable
    fun getBackgroundBrush(): Brush? = null

    fun getShape(): Shape = TooltipShape(placement, spikeFraction)

    @Composable
    fun getTitleColor(): Color = colorResource(R.color.black_text)

    @Composable
    fun getTextColor(): Color = colorResource(R.color.grey_88)
}

/**
 * Rounded rectangle with a triangular spike on its top or bottom edge; [tooltipSize] is the spike's size.
 */
class TooltipShape(
    val tooltipPlacement: TooltipPlacement,
    private val spikeFraction: Float,
    val tooltipSize: DpSize = DpSize(16.dp, 10.dp),
    private val cornerRadius: Float = 24f,
) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val spikeW = with(density) { tooltipSize.width.toPx() }
        val spikeH = with(density) { tooltipSize.height.toPx() }
        val top = if (tooltipPlacement == TooltipPlacement.TOP) spikeH else 0f
        val bottom = if (tooltipPlacement == TooltipPlacement.BOTTOM) size.height - spikeH else size.height
        val center = (size.width * spikeFraction).coerceIn(cornerRadius + spikeW / 2, size.width - cornerRadius - spikeW / 2)
        val path = Path().apply {
            addRoundRect(RoundRect(Rect(0f, top, size.width, bottom), CornerRadius(cornerRadius)))
            if (tooltipPlacement == TooltipPlacement.TOP) {
                moveTo(center - spikeW / 2, top); lineTo(center, 0f); lineTo(center + spikeW / 2, top)
            } else {
                moveTo(center - spikeW / 2, bottom); lineTo(center, size.height); lineTo(center + spikeW / 2, bottom)
            }
            close()
        }
        return Outline.Generic(path)
    }
}
