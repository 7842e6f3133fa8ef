package com.galbelix.archibien.app.movie.activity

import androidx.compose.ui.graphics.GraphicsLayerScope

import com.galbelix.archibien.common.toolbar.ToolbarState

internal class MoviePageToolbarTranslation(
    private val toolbarState: ToolbarState,
    private val playerBarMinOffset: Float
) : GraphicsLayerScope.() -> Unit {

    override fun invoke(layerScope: GraphicsLayerScope) {
        // Offset is floored at playerBarMinOffset, so translation never goes below that bound.
        layerScope.translationY = toolbarState.offset.coerceAtLeast(playerBarMinOffset)
    }
}
