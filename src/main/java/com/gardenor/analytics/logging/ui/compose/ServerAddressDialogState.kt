/*
 * Holds the dialog's visibility in Compose state, so reading isShown during composition recomposes
 * the caller whenever it is toggled.
 */
package com.gardenor.analytics.logging.ui.compose

import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf

@Stable
class ServerAddressDialogState(isShown: Boolean = false) {
    private val isShownState = mutableStateOf(isShown)
    var isShown: Boolean
        get() = isShownState.value
        set(value) {
            isShownState.value = value
        }
}
