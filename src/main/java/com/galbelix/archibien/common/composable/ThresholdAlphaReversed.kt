/*
 * Fades a layer in once progress passes the threshold, reaching full alpha at twice the threshold;
 * for example, threshold 0.4 with progress 0.6 gives 0.5.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * Unlike the other threshold classes, this one takes progress first, so constructor calls must
 * keep that order.
 */
internal class ThresholdAlphaReversed(
    private val progress: Float,
    private val transitionThreshold: Float,
) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.alpha = ((progress - transitionThreshold) * (1f / transitionThreshold)).coerceIn(0f, 1f)
    }
}
