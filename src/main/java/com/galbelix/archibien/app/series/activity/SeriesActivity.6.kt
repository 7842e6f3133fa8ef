package com.galbelix.archibien.app.series.activity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.compose.spacing_20
import com.galbelix.archibien.base.compose.spacing_24
import com.galbelix.archibien.base.compose.spacing_48
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.composable.ShimmerItem
import com.galbelix.archibien.common.toolbar.scrollflags.toolBarHeight

/**
 * Shimmer placeholder shown while the tablet series page header is loading.
 */
@Suppress("LongMethod")
@Composable
private fun SeriesPageHeaderTabletLoading() {
    Box(
        modifier = Modifier.Companion.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // IntrinsicSize.Max sizes this column to its widest child, which is the second row: 180 +
        // 16 + 304 = 500dp. The first row's fillMaxWidth then spans those same 500dp, so both rows
        // share one left and right edge.
        Column(
            modifier = Modifier.Companion
                .fillMaxHeight()
                .align(Alignment.TopCenter)
                .width(IntrinsicSize.Max),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // The gap of one toolbar height keeps the placeholders from starting under the
            // toolbar.
            Spacer(Modifier.height(toolBarHeight))
            // fillMaxWidth is needed for the weights below to split the intrinsic width. In the
            // example, each half is 250dp.
            Row(
                modifier = Modifier
                    .padding(bottom = spacing_20)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier.Companion.weight(0.5f)
                ) {
                    ShimmerItem(
                        textStyle = DSTheme.typography.display_subtitle
                    )
                    // The end padding (24dp here, 48dp below) shortens each caption bar, so the
                    // lines look uneven.
                    ShimmerItem(
                        modifier = Modifier.Companion
                            .padding(top = spacing_8, end = spacing_24),
                        textStyle = DSTheme.typography.body_caption_medium
                    )
                    ShimmerItem(
                        modifier = Modifier.Companion
                            .padding(top = spacing_8, end = spacing_48),
                        textStyle = DSTheme.typography.body_caption_medium
                    )
                }
                // This empty half keeps the text placeholders in the left half of the header.
                // Without it, the weighted column would take the whole row.
                Spacer(Modifier.Companion.weight(0.5f))
            }
            Row(
                modifier = Modifier.padding(bottom = spacing_20),
                horizontalArrangement = Arrangement.spacedBy(spacing_16),
                verticalAlignment = Alignment.Top
            ) {
                ShimmerItem(
                    width = 180.dp,
                    shape = DSTheme.shapes.radius_16
                )
                Column(
                    verticalArrangement = Arrangement.spacedBy(15.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    ShimmerItem(
                        width = 304.dp,
                        height = 113.dp
                    )
                    ShimmerItem(
                        width = 304.dp,
                        height = 113.dp
                    )
                }
            }
        }
    }
}
