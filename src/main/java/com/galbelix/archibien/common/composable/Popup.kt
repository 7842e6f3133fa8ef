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

@Composable
fun CustomPopup(
    popupState: PopupState,
    onDismissRequest: () -> Unit,
    properties: PopupProperties = PopupProperties(),
    content: @Composable () -> Unit
) {
    val density = LocalDensity.current
    // Starts hidden; targetState is resynced with popupState.isVisible on every recomposition.
    val popupVisibleState = remember { MutableTransitionState(false) }
    popupVisibleState.targetState = popupState.isVisible

    // The Popup window stays composed only while the current or target state is visible.
    if (popupVisibleState.currentState || popupVisibleState.targetState) {
        // Keyed remember keeps one lambda, so each data-class provider equals the previous one.
        val onPopupPositionFound = remember(popupState, density) {
            { offset: Int, top: Boolean ->
                popupState.top = !top
                popupState.indicatorOffsetX = with(density) { offset.toDp() }
            }
        }
        Popup(
            popupPositionProvider = PopupPositionProvider(onPopupPositionFound),
            onDismissRequest = onDismissRequest,
            properties = properties,
        ) {
            AnimatedVisibility(
                visible = popupState.isVisible,
                enter = slideInVertically(),
                exit = slideOutVertically(),
            ) {
                content()
            }
        }
    }
}
