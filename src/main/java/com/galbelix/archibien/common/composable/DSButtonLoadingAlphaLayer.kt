/*
 * Graphics-layer block that sets the layer's alpha from the loading alpha state each time it runs.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

private class DSButtonLoadingAlphaLayer(
    private val loadingAlpha: State<Float>
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.alpha = loadingAlpha.value
    }
}
