/*
 * Sets a graphics layer's alpha to a fixed progress minus the current value of a fade-in state.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

internal class BackgroundImageAlphaIn(
    private val progress: Float,
    private val fadeIn: State<Float>,
) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        // The state is read on every invoke, and the result is not clamped; for example, progress
        // 1 with fadeIn 0.25 gives alpha 0.75.
        graphicsLayer.alpha = progress - fadeIn.value
    }
}
