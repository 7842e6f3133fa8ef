/*
 * Custom measure policy for an icon row: every child is measured with the parent's constraints
 * unchanged, and the layout takes the full maximum width and height. Placement is handed to
 * IconsPlacement, along with the offset, the constraints, the spacing and this scope.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

internal class IconsMeasurePolicy(
    private val iconsVerticalOffset: Int,
    private val iconSpacing: Dp,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // Children get the same constraints, so each icon may size itself up to the whole area.
        val placeables =
            measurables.map { it.measure(constraints) }
        // The size ignores the icons' own sizes. The MeasureScope is passed on so that placement
        // can convert iconSpacing from dp to px.
        return layout(
            constraints.maxWidth,
            constraints.maxHeight,
            placementBlock =
                IconsPlacement(
                    placeables,
                    iconsVerticalOffset,
                    constraints,
                    this,
                    iconSpacing,
                ),
        )
    }
}
