/*
 * Sets a graphics layer's alpha to a fixed progress minus the current value of a fade-out state.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

internal class BackgroundImageAlphaOut(
    private val progress: Float,
    private val fadeOut: State<Float>,
) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        // The state is read on every invoke, and the result is not clamped; for example, progress
        // 0.8 with fadeOut 0.3 gives alpha 0.5.
        graphicsLayer.alpha = progress - fadeOut.value
    }
}
