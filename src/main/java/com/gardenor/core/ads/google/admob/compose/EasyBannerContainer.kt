/*
 * Creates one EasyAdmobBannerContainerState per composition from the current context and a
 * composition-bound scope, and destroys it when the composable leaves.
 */
package com.gardenor.core.ads.google.admob.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext

@Composable
fun rememberEasyAdmobBannerContainerState(isVertical: Boolean = true): EasyAdmobBannerContainerState {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // remember has no keys, so later changes to isVertical or context do not rebuild the state.
    val state = remember { EasyAdmobBannerContainerState(context, scope, isVertical) }
    DisposableEffect(state) {
        onDispose {
            state.destroy()
        }
    }
    return state
}
