/*
 * Creates one Ad Manager banner container state per composition, using the current context and a
 * composition-bound coroutine scope, and destroys that state when it leaves composition.
 */
package com.gardenor.core.ads.google.dfp.compose

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.CoroutineScope

@Composable
fun rememberEasyDfpBannerContainerState(
    isVertical: Boolean = true
): EasyDfpBannerContainerState {
    val context: Context = LocalContext.current
    val coroutineScope: CoroutineScope = rememberCoroutineScope()
    // The remember call has no keys, so isVertical is read only on the first composition and later
    // changes are ignored.
    val state = remember { EasyDfpBannerContainerState(context, coroutineScope, isVertical) }
    DisposableEffect(state) {
        onDispose { state.destroy() }
    }
    return state
}
