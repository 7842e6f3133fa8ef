/*
 * Draws a star-rating distribution as six rows, from five stars down to zero. Each row pairs a
 * small star icon with a horizontal bar whose fill is that rating's share from
 * UserReviewDistribution. DSReviewGaugeInfo stacks the rows in a Column, ReviewGaugeItemWithStar
 * lays out one star and bar in a Row, and ReviewGaugeItem draws the bar in theme colors.
 */
package com.galbelix.archibien.app.reviewlist.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galbelix.archibien.R
import com.galbelix.archibien.app.reviewlist.model.UserReviewDistribution
import com.galbelix.archibien.base.compose.spacing_4
import com.galbelix.archibien.common.composable.DSRatingBarStar
import com.galbelix.archibien.common.composable.DSTheme

/**
 * Row order is fixed by the calls below, highest rating first. Each distribution value is passed
 * to its bar unchanged, so a share of 0.4 fills 40% of that bar.
 */
@Composable
fun DSReviewGaugeInfo(
	reviewDistribution: UserReviewDistribution,
	modifier: Modifier = Modifier
) {
	Column(
		modifier = modifier,
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start,
	) {
		ReviewGaugeItemWithStar(
			star = 5F,
			progress = reviewDistribution.fiveStarDistribution
		)
		ReviewGaugeItemWithStar(
			star = 4F,
			progress = reviewDistribution.fourStarDistribution
		)
		ReviewGaugeItemWithStar(
			star = 3F,
			progress = reviewDistribution.threeStarDistribution
		)
		ReviewGaugeItemWithStar(
			star = 2F,
			progress = reviewDistribution.twoStarDistribution
		)
		ReviewGaugeItemWithStar(
			star = 1F,
			progress = reviewDistribution.oneStarDistribution
		)
		ReviewGaugeItemWithStar(
			star = 0F,
			progress = reviewDistribution.zeroStarDistribution
		)
	}
}

@Composable
private fun ReviewGaugeItem(progress: Float, modifier: Modifier = Modifier) {
	// Progress is read as a 0 to 1 fraction: the brand color fills that share, and the secondary
	// color paints the rest of the track.
	LinearProgressIndicator(
		progress = progress,
		modifier = modifier,
		color = DSTheme.colors.background.background_brand,
		trackColor = DSTheme.colors.background.background_secondary
	)
}

@Composable
private fun ReviewGaugeItemWithStar(
	star: Float,
	progress: Float,
	modifier: Modifier = Modifier
) {
	Row(
		modifier = modifier,
		horizontalArrangement = Arrangement.spacedBy(spacing_4),
		verticalAlignment = Alignment.CenterVertically
	) {
		DSRatingBarStar(
			rating = star,
			starSize = 8.dp,
			colorStar = R.color.yellow
		)

		// weight(1F) gives the bar all the width the fixed 8dp star leaves, so every row's bar
		// starts and ends at the same horizontal positions.
		ReviewGaugeItem(
			progress = progress,
			modifier = Modifier
				.height(4.dp)
				.weight(1F)
		)
	}
}
