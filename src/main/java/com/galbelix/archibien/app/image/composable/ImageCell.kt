/*
 * Draws one clipped, clickable image cell for a grid, plus a two-tile shimmer placeholder shown
 * while a horizontal grid loads.
 */
package com.galbelix.archibien.app.image.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.galbelix.archibien.app.image.state.ImageState
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.base.extensions.actionClick
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.composable.Image
import com.galbelix.archibien.common.composable.ShimmerItem

@Composable
fun ImageGridCell(
    state: ImageState,
    isVertical: Boolean= true,
    size: Dp = 91.dp,
    isSlideshowFirstItem: Boolean = false
) {
    // Vertical grids fill the column width as a square; horizontal cells use the fixed size,
    // doubled for the first slideshow item, so the default 91.dp becomes 182.dp.
    val cellComposed = if(isVertical)
        Modifier
            .fillMaxWidth()
            .aspectRatio(1f)
    else {
        if (isSlideshowFirstItem)
            Modifier.size(size * 2)
        else
            Modifier.size(size) }

    // Sizing is applied before the clip, so the rounded corners and the click area follow the cell
    // bounds.
    Image(state.image,
        modifier = Modifier.then(cellComposed)
            .clip(DSTheme.shapes.radius_8)
            .actionClick(state)
    )
}

@Composable
fun ImageHorizontalGridCellLoading() {
    // Two stacked 91.dp squares, spaced by spacing_8, match the default size of a horizontal cell.
    Column(verticalArrangement = Arrangement.spacedBy(spacing_8),
        horizontalAlignment = Alignment.Start) {
        ShimmerItem(width = 91.dp, height = 91.dp)
        ShimmerItem(width = 91.dp, height = 91.dp)
    }
}
