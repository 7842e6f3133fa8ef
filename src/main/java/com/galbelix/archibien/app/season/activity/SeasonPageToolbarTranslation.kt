/*
 * Sets a graphics layer's vertical translation to the toolbar offset, held no lower than
 * playerBarMinOffset; an offset of -300 with minimum -200 gives -200.
 */
package com.galbelix.archibien.app.season.activity

import androidx.compose.ui.graphics.GraphicsLayerScope

import com.galbelix.archibien.common.toolbar.ToolbarState

internal class SeasonPageToolbarTranslation(
    private val toolbarState: ToolbarState,
    private val playerBarMinOffset: Float
) : (GraphicsLayerScope) -> Unit {

    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.translationY = toolbarState.offset.coerceAtLeast(playerBarMinOffset)
    }
}
