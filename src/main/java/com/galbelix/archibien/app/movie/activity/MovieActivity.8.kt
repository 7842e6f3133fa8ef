package com.galbelix.archibien.app.movie.activity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.compose.spacing_24
import com.galbelix.archibien.base.compose.spacing_48
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.composable.ShimmerItem
import com.galbelix.archibien.common.toolbar.scrollflags.getToolBarHeight

/**
 * Loading placeholder for the movie page header: a 120 dp shimmer block on the left and three
 * text-style shimmer lines beside it, 16 dp apart.
 */
@Composable
private fun MoviePageHeaderLoading() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Offsets the placeholders by the toolbar height so they start below the toolbar rather
        // than under it.
        Spacer(modifier = Modifier.height(getToolBarHeight()))
        Row(
            modifier = Modifier
                .padding(horizontal = spacing_16)
                .fillMaxSize(),
            horizontalArrangement = Arrangement.spacedBy(spacing_16),
            verticalAlignment = Alignment.Top
        ) {
            ShimmerItem(
                size = 120.dp,
                shape = DSTheme.shapes.radius_16
            )
            Column(
                modifier = Modifier.fillMaxHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ShimmerItem(textStyle = DSTheme.typography.display_subtitle)
                ShimmerItem(
                    modifier = Modifier.padding(top = spacing_8, end = spacing_24),
                    textStyle = DSTheme.typography.body_caption_medium
                )
                // The end padding is twice the previous line's, so the two caption placeholders do
                // not end at the same edge.
                ShimmerItem(
                    modifier = Modifier.padding(top = spacing_8, end = spacing_48),
                    textStyle = DSTheme.typography.body_caption_medium,
                )
            }
        }
    }
}
