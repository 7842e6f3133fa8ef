/*
 * Lists the two vertical placements, TOP and BOTTOM, for a tooltip.
 */
package com.galbelix.archibien.common.composable

enum class TooltipPlacement {
    TOP,
    BOTTOM
}
