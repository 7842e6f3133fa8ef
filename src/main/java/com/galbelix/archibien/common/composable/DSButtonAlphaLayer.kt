/*
 * Graphics-layer block that sets the layer's alpha from the content alpha state each time it runs.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

private class DSButtonAlphaLayer(
    private val contentAlpha: State<Float>
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.alpha = contentAlpha.value
    }
}
