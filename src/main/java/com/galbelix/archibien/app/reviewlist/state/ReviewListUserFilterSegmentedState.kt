/*
 * Builds the segmented bar for user reviews, which is a filter button followed by sorting
 * segments, together with its starting query state. userFilterSegmentedListState stays null until
 * setData runs.
 */
package com.galbelix.archibien.app.reviewlist.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.galbelix.archibien.R
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.base.state.BaseLoadStateAwareState
import com.galbelix.archibien.base.viewmodel.LoadState
import com.galbelix.archibien.common.composable.FilterButtonSegmentedItemState
import com.galbelix.archibien.common.composable.SegmentedListState
import request.type.ReviewRatingFloat
import request.type.ReviewSorting

class ReviewListUserFilterSegmentedState(pageLoadState: MutableState<LoadState>) :
	BaseLoadStateAwareState(pageLoadState) {

	val userFilterSegmentedListState: MutableState<SegmentedListState<ReviewListUserQueryState>?> =
		mutableStateOf(null)
	/**
	 * The button reads this lambda on each click, so it can be assigned after construction, and
	 * while it is null a click does nothing.
	 */
	var openFilterBottomSheet: (() -> Unit)? = null
	val filterButtonState = FilterButtonSegmentedItemState<ReviewListUserQueryState>(
		title = applicationContext.getString(R.string.general_filter_title),
		icon = DSIcon.Filter,
		openFilters = { openFilterBottomSheet?.invoke() }
	)
	private val hasBestRatingSegmented: MutableState<Boolean> = mutableStateOf(false)
	var productionId: String? = null
		private set
	val tagConfigChanges: MutableState<Boolean> = mutableStateOf(true)

	fun setData(productionId: String, hasBestRatingSegmented: Boolean) {
		this.productionId = productionId
		this.hasBestRatingSegmented.value = hasBestRatingSegmented

		// With hasBestRatingSegmented true the list is button, BEST_REVIEWS, MOST_HELPFUL, OLDEST.
		// With false it is button, MOST_HELPFUL, OLDEST, and filterNotNull removes the null slot.
		// The true flag goes to BEST_REVIEWS when it is present and to MOST_HELPFUL otherwise.
		val list = mutableListOf(
			filterButtonState,
			if (hasBestRatingSegmented) ReviewListSegmentedSortingItem(
				ReviewListUserSegmentedSortingType.BEST_REVIEWS,
				true
			) else null,
			ReviewListSegmentedSortingItem(
				ReviewListUserSegmentedSortingType.MOST_HELPFUL,
				!hasBestRatingSegmented
			),
			ReviewListSegmentedSortingItem(ReviewListUserSegmentedSortingType.OLDEST)
		)

		userFilterSegmentedListState.value = SegmentedListState(
			ReviewListUserQueryState(productionId).apply {
				// The first query matches the flagged segment. BEST_REVIEWS sorts by MOST_POSITIVE
				// and then MOST_HELPFUL, with ratingList limited to THREE_HALF through FIVE, while
				// MOST_HELPFUL alone sets no ratingList.
				order = if(hasBestRatingSegmented) listOf(ReviewSorting.MOST_POSITIVE, ReviewSorting.MOST_HELPFUL)  else listOf(ReviewSorting.MOST_HELPFUL)
				ratingList = if(hasBestRatingSegmented) listOf(ReviewRatingFloat.THREE_HALF, ReviewRatingFloat.FOUR, ReviewRatingFloat.FOUR_HALF, ReviewRatingFloat.FIVE) else null
			},
			list.filterNotNull()
		)
	}
}
