/*
 * Shows a banner's Android view inside a FrameLayout, and emits nothing while the state has no
 * banner view.
 */
package com.gardenor.core.ads.compose

import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun EasyBannerContainer(state: EasyBannerWrapper<*>, modifier: Modifier = Modifier) {
    if (state.hasBannerView) {
        AndroidView(
            factory = { FrameLayout(it) },
            modifier = modifier,
            update = {
                it.removeAllViews()
                state.attachToParent(it)
            },
        )
    }
}
