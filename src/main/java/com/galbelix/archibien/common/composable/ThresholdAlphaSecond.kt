/*
 * Uses the same fade-out formula, (threshold − progress) / threshold clamped to 0..1; for example,
 * threshold 0.5 with progress 0.25 gives alpha 0.5.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.ui.graphics.GraphicsLayerScope

internal class ThresholdAlphaSecond(
    private val transitionThreshold: Float,
    private val progress: Float,
) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.alpha = ((transitionThreshold - progress) * (1f / transitionThreshold)).coerceIn(0f, 1f)
    }
}
