@file:JvmName("EasyNativeBannerStateKt")

package com.gardenor.core.list.ads.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember

@Composable
fun rememberEasyNativeBannerState(isVertical: Boolean = true): EasyNativeBannerState {
    // A new isVertical builds a new state. Its old effect is disposed and destroys the previous
    // state's banners, as does leaving composition.
    return remember(isVertical) { EasyNativeBannerState(isVertical) }.also { sharedState ->
        DisposableEffect(sharedState, isVertical) {
            onDispose {
                sharedState.destroy()
            }
        }
    }
}
