package com.galbelix.archibien.app.movie.activity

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

/** Shimmer placeholder for the tablet movie header while its data loads. */
@Composable
private fun MoviePageHeaderTabletLoading() {
	Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
		// Intrinsic max width sizes this column to its widest child, the media row at 180 + 16 +
		// 304 = 500dp. The title row's fillMaxWidth then spans that same width, so both rows share
		// left and right edges.
		Column(
			modifier = Modifier
				.fillMaxHeight()
				.align(Alignment.TopCenter)
				.width(IntrinsicSize.Max),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.CenterHorizontally
		) {
			// Reserves the toolbar's height so the placeholders start below it.
			Spacer(Modifier.height(toolBarHeight))

			// The two 0.5 weights split the row in half, which keeps the text shimmers in the left
			// half.
			Row(
				modifier = Modifier
					.padding(bottom = spacing_20)
					.fillMaxWidth(),
				horizontalArrangement = Arrangement.SpaceBetween,
				verticalAlignment = Alignment.Top
			) {

				Column(
					modifier = Modifier.weight(0.5f),
					verticalArrangement = Arrangement.Top,
					horizontalAlignment = Alignment.Start
				) {
					ShimmerItem(
						textStyle = DSTheme.typography.display_subtitle
					)
					// The larger end padding on each later line (24dp, then 48dp) makes the lines
					// shorter in turn, like ragged text.
					ShimmerItem(textStyle = DSTheme.typography.body_caption_medium,
						modifier = Modifier.padding(top = spacing_8, end = spacing_24))
					ShimmerItem(textStyle = DSTheme.typography.body_caption_medium,
						modifier = Modifier.padding(top = spacing_8, end = spacing_48))
				}

				Spacer(Modifier.weight(0.5f))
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

				// Two 113dp tiles with a 15dp gap stack to 241dp.
				Column(
					modifier = Modifier,
					verticalArrangement = Arrangement.spacedBy(15.dp),
					horizontalAlignment = Alignment.Start
				) {
					ShimmerItem(
						width = 304.dp,
						height = 113.dp,
					)
					ShimmerItem(
						width = 304.dp,
						height = 113.dp,
					)
				}
			}
		}
	}
}
