/*
 * Sets a graphics layer's alpha directly to the fixed progress value, with no clamping.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.ui.graphics.GraphicsLayerScope

internal class ProgressAlphaSecond(
    private val progress: Float,
) : Function1<GraphicsLayerScope, Unit> { override fun invoke(graphicsLayer: GraphicsLayerScope) { graphicsLayer.alpha = progress } }
