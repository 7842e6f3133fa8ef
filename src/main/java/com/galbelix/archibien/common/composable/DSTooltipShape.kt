package com.galbelix.archibien.common.composable

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/**
 * Tooltip shape with an optional indicator spike
 *
 * @param isTop if the indicator must be draw on top or bottom of a shape
 * @param cornerRadius the corner radius of the shape
 * @param indicatorOffset the offset of the indicator spike
 * @param indicatorWidth the width of the indicator shape
 */
class DSTooltipShape(
    val isTop: Boolean,
    val cornerRadius: Dp,
    val indicatorOffset: Dp? = null,
    val indicatorWidth: Dp
) : Shape {

    /**
     * Spike tips lie at y = -indicatorWidth or y = height + indicatorWidth, outside the given
     * size, so clipping to the layout bounds cuts the spike off.
     */
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        return with(density) {
            val radius = cornerRadius.toPx()
            // Every corner arc is inscribed in a diameter-sized square, so its radius equals
            // cornerRadius.
            val diameter = radius * 2f

            // check if we have an indicator in this shape
            // a shape without indicator is just a rounded rect
            val hasIndicator = indicatorOffset != null

            val offset = indicatorOffset?.toPx() ?: 0f
            val indicatorBaseSize = indicatorWidth.toPx()

            // Without an offset, indicatorWidth and isTop are ignored.
            if (!hasIndicator) {
                Outline.Rounded(
                    RoundRect(
                        rect = size.toRect(),
                        cornerRadius = CornerRadius(x = radius)
                    )
                )
            } else {
                val width = size.width
                val height = size.height

                // if the shape has an indicator we have to check if the indicator spike is near a corner
                // if yes, then we have to draw a corner between the spike and the shape
                val startLeft = !isTop && offset < cornerRadius.toPx()
                // A spike within cornerRadius of either side replaces that corner. With radius 8px
                // and width 100px, offsets below 8 or above 92 count as corner spikes.
                val startRight = !isTop && width - cornerRadius.toPx() < offset
                // isTop true puts the spike on the bottom edge, and false puts it on the top edge.
                val bottomLeft = isTop && offset < cornerRadius.toPx()
                val bottomRight = isTop && width - cornerRadius.toPx() < offset

                Outline.Generic(
                    Path().apply {
                        reset()

                        // Tooltip path follow the following path :
                        // - top
                        // - indicator (if we are not on an indicator corner)
                        // - round corner (top end or indicator top end what corner)
                        // - end
                        // - round corner (bottom end or indicator bottom end what corner)
                        // - bottom
                        // - indicator (if we are not on an indicator corner)
                        // - round corner (bottom start or indicator bottom start what corner)
                        // - start
                        // - round corner (top start or indicator top start what corner)

                        // generic rectangle shape
                        moveTo(x = diameter, y = 0f)

                        // A corner spike is drawn by indicCornerType instead, so the top edge
                        // stays straight here.
                        if (isTop || startLeft || startRight) {
                            lineTo(x = width - diameter, y = 0f)
                        } else {
                            // we must draw a indicator on the top side of the rect shape
                            lineTo(x = offset - indicatorBaseSize, y = 0f)
                            // The spike base spans offset ± indicatorWidth and its tip sits
                            // indicatorWidth beyond the edge. Width 6px at offset 50 gives a base
                            // of 44..56 and a tip at y = -6.
                            lineTo(x = offset, y = -indicatorBaseSize)
                            lineTo(x = offset + indicatorBaseSize, y = 0f)
                            lineTo(x = width - diameter, y = 0f)
                        }

                        if (startRight) {
                            indicCornerType(
                                this,
                                IndicatorCornerType.TOP_END,
                                diameter,
                                width,
                                height,
                                indicatorBaseSize
                            )
                        } else {
                            arcToRoundCorner(this, RoundCornerType.TOP_END, diameter, width, height)
                        }
                        lineTo(x = width, y = height - diameter)
                        if (bottomRight) {
                            indicCornerType(
                                this,
                                IndicatorCornerType.BOTTOM_END,
                                diameter,
                                width,
                                height,
                                indicatorBaseSize
                            )
                        } else {
                            arcToRoundCorner(
                                this,
                                RoundCornerType.BOTTOM_END,
                                diameter,
                                width,
                                height
                            )
                        }

                        // The path runs clockwise, so a bottom spike is traced from its right base
                        // point to its left one.
                        if (isTop && !bottomLeft && !bottomRight) {
                            // we must draw a indicator on the bottom side of the rect shape
                            lineTo(x = offset + indicatorBaseSize, y = height)
                            lineTo(x = offset, y = height + indicatorBaseSize)
                            lineTo(x = offset - indicatorBaseSize, y = height)
                            lineTo(x = diameter, y = height)
                        } else {
                            lineTo(x = width - diameter, y = height)
                        }

                        if (bottomLeft) {
                            indicCornerType(
                                this,
                                IndicatorCornerType.BOTTOM_START,
                                diameter,
                                width,
                                height,
                                indicatorBaseSize
                            )
                        } else {
                            arcToRoundCorner(
                                this,
                                RoundCornerType.BOTTOM_START,
                                diameter,
                                width,
                                height
                            )
                        }
                        lineTo(x = 0f, y = diameter)

                        if (startLeft) {
                            indicCornerType(
                                this,
                                IndicatorCornerType.TOP_START,
                                diameter,
                                width,
                                height,
                                indicatorBaseSize
                            )
                        } else {
                            arcToRoundCorner(
                                this,
                                RoundCornerType.TOP_START,
                                diameter,
                                width,
                                height
                            )
                        }
                        close()
                    }
                )
            }
        }
    }

    /**
     * forceMoveTo false joins the arc to the current point with a line, keeping the outline a
     * single closed contour.
     */
    private fun arcToRoundCorner(
        path: Path,
        type: RoundCornerType,
        diameter: Float,
        width: Float,
        height: Float
    ) {
        // Destructuring is positional, giving rect, start angle, then sweep.
        val (rect, startAngle, sweepAngle) = cornerTypeParams(
            type = type,
            diameter = diameter,
            width = width,
            height = height
        )
        path.arcTo(
            rect = rect,
            startAngleDegrees = startAngle,
            sweepAngleDegrees = sweepAngle,
            forceMoveTo = false
        )
    }

    /**
     * Angles are in degrees, with 0 pointing right and positive sweeps turning clockwise in screen
     * space. Each corner covers a quarter turn.
     */
    private fun cornerTypeParams(
        type: RoundCornerType,
        diameter: Float,
        width: Float,
        height: Float,
    ) = when (type) {
        // 180 to 270 runs from the left edge up to the top edge, ending where the top line starts.
        RoundCornerType.TOP_START -> RoundCornerParam(
            rect = Rect(left = 0f, top = 0f, right = diameter, bottom = diameter),
            startAngleDegrees = 180f,
            sweepAngleDegrees = 90f
        )

        RoundCornerType.TOP_END -> RoundCornerParam(
            rect = Rect(left = width - diameter, top = 0f, right = width, bottom = diameter),
            startAngleDegrees = -90f,
            sweepAngleDegrees = 90f
        )

        RoundCornerType.BOTTOM_END -> RoundCornerParam(
            rect = Rect(
                left = width - diameter,
                top = height - diameter,
                right = width,
                bottom = height,
            ),
            startAngleDegrees = 0f,
            sweepAngleDegrees = 90f
        )

        RoundCornerType.BOTTOM_START -> RoundCornerParam(
            rect = Rect(left = 0f, top = height - diameter, right = diameter, bottom = height),
            startAngleDegrees = 90f,
            sweepAngleDegrees = 90f
        )
    }

    /**
     * Gives gives a corner (top or bottom indicator corner) that display a round like part
     * from an indicator corner
     */
    private fun indicCornerType(
        path: Path,
        type: IndicatorCornerType,
        diameter: Float,
        width: Float,
        height: Float,
        indicBaseSize: Float
    ) {
        // The rounded corner is swapped for a sharp spike whose tip sits on the corner's x,
        // indicBaseSize past the edge.
        when (type) {
            IndicatorCornerType.TOP_START -> {
                path.lineTo(0f, -indicBaseSize)
                path.lineTo(indicBaseSize, 0f)
                path.lineTo(diameter, 0f)
            }

            IndicatorCornerType.TOP_END -> {
                path.lineTo(width - indicBaseSize, 0f)
                path.lineTo(width, -indicBaseSize)
                path.lineTo(width, diameter)
            }

            // No line back up the end side is added, so the path continues from the base point on
            // the bottom edge.
            IndicatorCornerType.BOTTOM_END -> {
                path.lineTo(width, height + indicBaseSize)
                path.lineTo(width - indicBaseSize, height)
            }


            IndicatorCornerType.BOTTOM_START -> {
                path.lineTo(indicBaseSize, height)
                path.lineTo(0f, indicBaseSize + height)
            }
        }
    }

    /**
     * Corner type to draw specific corner
     */
    enum class RoundCornerType {
        TOP_START,
        TOP_END,
        BOTTOM_START,
        BOTTOM_END;
    }

    /**
     * Corner indicator type to draw specific corner that display both round corner
     * and indicator
     */
    enum class IndicatorCornerType {
        TOP_START,
        TOP_END,
        BOTTOM_START,
        BOTTOM_END;
    }

    /**
     * Property order matters because arcToRoundCorner destructures this class by position.
     */
    data class RoundCornerParam(val rect: Rect, val startAngleDegrees: Float, val sweepAngleDegrees: Float)
}
