/*
 * Fades a layer out as progress rises toward the threshold, using alpha = (threshold − progress) /
 * threshold clamped to 0..1; for example, threshold 0.4 with progress 0.1 gives 0.75.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.ui.graphics.GraphicsLayerScope

internal class ThresholdAlpha(
    private val transitionThreshold: Float,
    private val progress: Float,
) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.alpha = ((transitionThreshold - progress) * (1f / transitionThreshold)).coerceIn(0f, 1f)
    }
}
