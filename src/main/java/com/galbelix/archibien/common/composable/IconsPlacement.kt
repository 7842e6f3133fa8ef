/*
 * Positions up to two measured icons inside a placement scope, both shifted down by the same
 * vertical pixel offset.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

// Places the first icon at the start and the optional second one at the end.
internal class IconsPlacement(
    private val placeables: List<Placeable>,
    private val iconsVerticalOffset: Int,
    private val constraints: Constraints,
    private val thisLayout: MeasureScope,
    private val iconSpacing: Dp,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            // This line needs at least one placeable, because an empty list throws here.
            val placeable1 = placeables[0]
            // The second icon is used only when there are exactly two; with three or more, only
            // the first is placed.
            val placeable2 =
                if (placeables.size == 2) placeables[1] else null
            placeable1.placeRelative(0, iconsVerticalOffset)
            // The x position is maxWidth minus iconSpacing in px; for example, 1080 minus 48dp at
            // density 2 gives 984. placeRelative mirrors positions in right-to-left layouts.
            placeable2?.placeRelative(
                constraints.maxWidth - thisLayout.run { iconSpacing.roundToPx() },
                iconsVerticalOffset,
            )
        }
    }
}
