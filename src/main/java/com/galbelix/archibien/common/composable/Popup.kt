/*
 * Shows content in a Compose Popup placed next to an anchor, sliding in and out vertically.
 * CustomPopup takes its visibility from the shared PopupState and keeps the Popup composed until
 * the exit animation ends. During layout, PopupPositionProvider picks the window offsets and
 * reports the indicator offset and whether the popup fits below the anchor through a callback.
 * That callback writes indicatorOffsetX and isTop back into the same PopupState, so those values
 * are set only after a position has been calculated.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

@Composable
fun CustomPopup(
    popupState: PopupState,
    onDismissRequest: () -> Unit,
    properties: PopupProperties = PopupProperties(),
    content: @Composable () -> Unit
) {
    val density = LocalDensity.current
    // The transition state is remembered and starts hidden, so the first time it is shown it
    // animates in.
    val popupVisibleState = remember { MutableTransitionState(false) }
    popupVisibleState.targetState = popupState.isVisible

    // This stays true while the exit animation runs (target false, current still true), so the
    // Popup is removed only after it has slid out.
    if (popupVisibleState.currentState || popupVisibleState.targetState) {
        // The lambda is remembered so the data-class provider keeps an equal callback reference
        // across recompositions.
        val onPopupPositionFound = remember(popupState, density) {
            { offset: Int, top: Boolean ->
                popupState.isTop = !top
                // Converts the pixel offset into dp for the indicator.
                popupState.indicatorOffsetX = with(density) { offset.toDp() }
            }
        }
        Popup(
            popupPositionProvider = PopupPositionProvider(onPopupPositionFound),
            onDismissRequest = onDismissRequest,
            properties = properties,
        ) {
            AnimatedVisibility(
                visibleState = popupVisibleState,
                enter = slideInVertically(),
                exit = slideOutVertically(),
            ) {
                content()
            }
        }
    }
}

/**
 * Position may appear on top or bottom of the anchor
 * depending on the available space
 *
 *
 * ```
 *   Anchor
 *   |
 *  [Popup A]
 * ------------------------------------------------------
 * |          [Popup A]                                  |
 * |                   |                                 |
 * |                Anchor                               |
 * ------------------------------------------------------
 * ```
 * ```
 *                                    Anchor
 *                                    |
 *                             [...Popup A...]
 * -----------------------------------------------------
 * |                          [...Popup...]            |
 * |                                        |           |
 * |                                     Anchor         |
 * -----------------------------------------------------
 * ```
 */
@Immutable
private data class PopupPositionProvider(
    val onPopupPositionFound: (indicatorOffsetX: Int, top: Boolean) -> Unit
) : androidx.compose.ui.window.PopupPositionProvider {

    /**
     * Example: window width 1000, anchor 100..200, popup width 300. The popup fits rightward
     * because 100+300<1000, so xOffset=100 and the indicator sits at 100-100+50=50. With the
     * anchor at 800..900, 1100 is not below 1000 and 900-300>0, so xOffset=600 and the indicator
     * sits at 250.
     */
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset {
        var trueOffsetX: Int
        var xOffset: Int
        val rightAlignmentCondition = anchorBounds.left + popupContentSize.width < windowSize.width
        val leftAlignmentCondition = anchorBounds.right - popupContentSize.width > 0
        // The off-screen anchor checks come before the alignment checks.
        val leftSideIsOffScreen = anchorBounds.left < 0
        val rightSideIsOffScreen = anchorBounds.right > windowSize.width
        // This is half the anchor's width, not its absolute center. Adding it to the anchor's left
        // edge relative to the popup gives the indicator's position.
        val horCenterOfTheElement = (anchorBounds.right - anchorBounds.left) / 2
        xOffset = when {
            leftSideIsOffScreen -> 0  // Popup should not be lower than 0
            rightSideIsOffScreen -> windowSize.width - popupContentSize.width // Popup should not go past the right edge of the window
            rightAlignmentCondition -> anchorBounds.left // Align to the right
            leftAlignmentCondition -> anchorBounds.right - popupContentSize.width
            else -> 0 // Popup is larger on both sides of the anchor
        }
        trueOffsetX = anchorBounds.left - xOffset + horCenterOfTheElement

        // In effect the popup goes below the anchor when it fits there, and otherwise above it.
        // Example: with window height 2000, anchor bottom 1900 and popup height 300, 2200 exceeds
        // 2000, so yOffset = top-300.
        val belowAlignmentCondition = anchorBounds.bottom + popupContentSize.height <= windowSize.height
        val verticalAlignments = sequenceOf(
            anchorBounds.bottom,
            if (belowAlignmentCondition) (anchorBounds.top - popupContentSize.height) else anchorBounds.bottom,
        )

        // If no alignment fits completely on the screen, the popup is placed above the anchor.
        val yOffset = verticalAlignments.firstOrNull { offset -> offset + popupContentSize.height <= windowSize.height }
            ?: (anchorBounds.top - popupContentSize.height)
        // This runs on every position calculation, updating the shared PopupState.
        onPopupPositionFound(trueOffsetX, belowAlignmentCondition)
        return IntOffset(xOffset, yOffset)
    }
}
