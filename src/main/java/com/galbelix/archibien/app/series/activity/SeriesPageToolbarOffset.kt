/*
 * Sets the layer's translationY from the toolbar offset, clamped to at least playerBarMinOffset;
 * e.g. an offset of -200 with a minimum of -120 yields -120.
 */
package com.galbelix.archibien.app.series.activity

import androidx.compose.ui.graphics.GraphicsLayerScope
import com.galbelix.archibien.common.toolbar.ToolbarState

internal class SeriesPageToolbarOffset(
    private val toolbarState: ToolbarState,
    private val playerBarMinOffset: Float
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.translationY = toolbarState.offset.coerceAtLeast(playerBarMinOffset)
    }
}
