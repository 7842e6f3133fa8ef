/*
 * Creates an EasyMediationBannerContainerState once per composition, using the current Context and
 * a composition-bound coroutine scope, and destroys it when the composable leaves.
 */
package com.gardenor.core.ads.mediation.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext

@Composable
fun rememberEasyMediationBannerContainerState(
    logTargeting: Boolean = true,
    logAppEvent: Boolean = true,
    logAdLoaded: Boolean = true,
    vararg adapterDefinitions: EasyBannerAdapterDefinition
): EasyMediationBannerContainerState {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    // remember has no keys, so later changes to the log flags or the definitions are ignored and
    // the first values stay.
    val state = remember {
        EasyMediationBannerContainerState(
            context, scope,
            logTargeting,
            logAppEvent,
            logAdLoaded,
            *adapterDefinitions
        )
    }

    // Keyed on state, so destroy runs once, when the state leaves composition.
    DisposableEffect(state) {
        onDispose { state.destroy() }
    }

    return state
}
