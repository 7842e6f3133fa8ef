package com.galbelix.archibien.app.movie.activity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galbelix.archibien.app.movie.composable.BoxOfficeSummaryCell
import com.galbelix.archibien.app.movie.composable.MovieMoreInfoCell
import com.galbelix.archibien.app.person.composable.PersonCell
import com.galbelix.archibien.app.person.model.Cast
import com.galbelix.archibien.app.person.model.Credit
import com.galbelix.archibien.app.person.state.CastItemState
import com.galbelix.archibien.app.personlist.viewmodel.CastingPagingHorizontalListVM
import com.galbelix.archibien.app.production.composable.ProductionMediaListEmpty
import com.galbelix.archibien.app.selection.composable.SelectionCell
import com.galbelix.archibien.app.selection.model.Selection
import com.galbelix.archibien.app.selection.state.SelectionItemState
import com.galbelix.archibien.base.compose.spacing_12
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.list.viewmodel.BasePagingListVM
import com.galbelix.archibien.common.composable.BaseHorizontalTypedList
import com.galbelix.archibien.common.composable.ShimmerEffectLoading
import com.galbelix.archibien.common.model.BoxOfficeSummary

/**
 * Renders one horizontal section, choosing the cell for each item by its type.
 */
@Composable
private fun MovieMoreInfoSectionDataList(
	pagingVM: BasePagingListVM<*, *, *>,
	directors: List<Credit>? = null,
	shimmerEffectLoading: ShimmerEffectLoading?,
	moviesId: String? = null,
	segmentedList: List<MovieMoreInfoSectionSegmentedItems>? = null
) {
	// Directors are listed ahead of the cast only on casting lists
	val headerContent: (LazyListScope.() -> Unit)? =
		if (pagingVM is CastingPagingHorizontalListVM && directors != null) {
			{
				directors.forEach {
					item {
						CreditItem(credit = it)
					}
				}
			}
		} else {
			// Other lists and a null directors list get no header; an empty directors list still
			// builds a header, but it adds no items.
			null
		}

	BaseHorizontalTypedList(
		vm = pagingVM,
		contentPadding = PaddingValues(start = spacing_16, end = spacing_16),
		headerContent = headerContent,
		loading = shimmerEffectLoading,
		empty = {
			if (
				directors.isNullOrEmpty() ||
				pagingVM !is CastingPagingHorizontalListVM
			) {
				// The placeholder is skipped when a casting list has directors, because the
				// directors header still fills the row even when no cast is paged in.
				ProductionMediaListEmpty()
			}
		}
	) { data, index, count ->
		when (data) {
			is Cast -> {
				PersonCell(personItemState = CastItemState(cast = data))
			}

			is Selection -> {
				SelectionCell(
					selectionItemState = SelectionItemState(
						selection = data
					)
				)
			}

			is BoxOfficeSummary -> {
				BoxOfficeSummaryCell(
					boxOfficeSummary = data,
					moviesId = moviesId,
					showTitleTypeName = true,
					segmentedList = segmentedList
				)
			}

			is List<*> -> {
				// Raw list items are cast to pairs of Int and String without a check, and each one
				// spans the row's full width.
				MovieMoreInfoCell(
					modifier = Modifier.fillParentMaxWidth(),
					item = data as List<Pair<Int, String>>,
					index = index,
					count = count
				)
			}
		}
	}
}

@Composable
private fun MovieMoreInfoSectionLoading(
	segmented: MovieMoreInfoSectionSegmentedItems,
	shimmerEffectLoading: ShimmerEffectLoading?
) {
	LazyRow(
		modifier = Modifier.fillMaxWidth(),
		contentPadding = PaddingValues(start = spacing_16, end = spacing_16),
		horizontalArrangement = Arrangement.spacedBy(spacing_12)
	) {
		// Box office shows a single placeholder whatever the repeat count.
		if (segmented == MovieMoreInfoSectionSegmentedItems.BOX_OFFICE) {
			item {
				BoxOfficeLoadingItem(loading = shimmerEffectLoading)
			}
		} else {
			// With no loading state, or a repeat count of 0, the row stays empty.
			repeat(shimmerEffectLoading?.repeatCount ?: 0) {
				item {
					LoadingItem(items = segmented, loading = shimmerEffectLoading)
				}
			}
		}
	}
}
