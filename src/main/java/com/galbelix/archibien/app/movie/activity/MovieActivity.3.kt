package com.galbelix.archibien.app.movie.activity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.R
import com.galbelix.archibien.app.movie.state.MovieMoreInfoSectionState
import com.galbelix.archibien.app.person.model.Person
import com.galbelix.archibien.app.selection.viewmodel.MovieSelectionPagingListVM
import com.galbelix.archibien.base.compose.spacing_12
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.recycler.header.BlockHeader
import com.galbelix.archibien.common.composable.DSSectionHeader
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.composable.LoadStateAnimatedContent
import com.galbelix.archibien.common.composable.SegmentedList
import com.galbelix.archibien.common.composable.ShimmerEffectLoading
import com.galbelix.archibien.common.composable.UpdateConfigSegmentedItemState
import com.galbelix.archibien.common.dday.DDayOpe
import com.galbelix.archibien.common.header.actions.ClickOnHeader

@Composable
private fun MovieMoreInfoSection(
    modifier: Modifier = Modifier,
    state: MovieMoreInfoSectionState
) {
    // Nothing else in this function renders unless the section's show flag is true.
    val showMoreInfo by remember { state.showSection }
    if (showMoreInfo) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            val movieId by remember { state.movieId }
            val header = BlockHeader(
                name = stringResource(R.string.general_learn_more_title),
                isFollowing = DDayOpe.currentDDayOpe.isActivatedForMovie(movieId)
            )
            // Remembered without a key, so this action keeps the LiveData holding the header built
            // on first composition, even when a later recomposition builds a new header.
            var clickOnHeader by remember { mutableStateOf(ClickOnHeader(MutableLiveData(header))) }
            DSSectionHeader(
                state = state,
                data = header,
                action = clickOnHeader,
                contentPadding = PaddingValues(
                    start = spacing_16,
                    end = spacing_16,
                    bottom = spacing_16
                )
            )
            val segmentedListState by remember { state.segmentedListState }
            SegmentedList(
                modifier = Modifier
                    .padding(bottom = spacing_16),
                contentPadding = PaddingValues(horizontal = spacing_16),
                state = segmentedListState,
                isActivated = DDayOpe.currentDDayOpe.isActivatedForMovie(movieId)
            )
            // observeAsState starts as null until the LiveData emits, so config can be null on the
            // first frames.
            val config = segmentedListState.config.observeAsState()

            val castingVM by remember { state.castingPagingVM }
            val directors by state.directorsHeaderList.observeAsState()
            val selectionVM by remember { state.selectionPagingVM }

            // These two view models come from LiveData and are null until set, so those segments
            // show no list until then.
            val boxOfficeListPagingVM = state.boxOfficeListPagingVM.observeAsState().value
            val moreInfoListPagingVM = state.moreInfoListPagingVM.observeAsState().value

            // Paging view model and loading placeholder of the selected segment
            val vm = when (config.value) {
                MovieMoreInfoSectionSegmentedItems.CASTING -> castingVM
                MovieMoreInfoSectionSegmentedItems.SELECTION -> selectionVM
                MovieMoreInfoSectionSegmentedItems.BOXOFFICE -> boxOfficeListPagingVM
                MovieMoreInfoSectionSegmentedItems.MORE_INFO -> moreInfoListPagingVM
                else -> {
                    null
                }
            }

            // Placeholder chosen by the same segment as vm; the two whens must stay in step.
            val loading = when (config.value) {
                MovieMoreInfoSectionSegmentedItems.CASTING -> ShimmerEffectLoading(
                    data = Person::class
                )

                MovieMoreInfoSectionSegmentedItems.SELECTION -> ShimmerEffectLoading(
                    emptyLayoutColor = { forShimmerSelection() },
                )

                MovieMoreInfoSectionSegmentedItems.BOXOFFICE -> ShimmerEffectLoading(
                    emptyLayoutColor = { forShimmerBoxOffice() },
                    spanCount = 1
                )

                MovieMoreInfoSectionSegmentedItems.MORE_INFO -> ShimmerEffectLoading(
                    emptyLayoutColor = { forShimmerMoreInfo() },
                    spanCount = 1
                )

                else -> {
                    null
                }
            }

            LoadStateAnimatedContent(
                content = {
                    MovieMoreInfoSectionLoading(
                        items = config.value
                            ?: MovieMoreInfoSectionSegmentedItems.CASTING, loading = loading
                    )
                },
                loadState = state.loadState
            ) {
                Column {
                    // Only the selection segment shows an awards summary above the list.
                    if (vm is MovieSelectionPagingListVM) {
                        val totalCount by remember { vm.totalCount }
                        val wonPricesCount by remember { vm.wonPricesCount }
                        // A null total counts as no nominations.
                        val nomination = totalCount ?: 0
                        val winning = wonPricesCount

                        // Both counts present, e.g. 2 wins and 5 nominations, gives the combined
                        // plural, whose form is chosen by the nomination count.
                        val value: String? = if (winning > 0 && nomination > 0) {
                            pluralStringResource(
                                id = R.plurals.selection_price_and_nomination,
                                count = nomination,
                                winning,
                                nomination
                            )
                        } else if (winning > 0) {
                            // Wins alone use a plain string with no plural form.
                            stringResource(R.string.selection_price, winning)
                        } else if (nomination > 0) {

                            pluralStringResource(
                                id = R.plurals.selection_nomination,
                                count = nomination,
                                nomination
                            )
                        } else {
                            // With neither wins nor nominations, no summary line is shown.
                            null
                        }
                        if (value != null) {
                            Text(
                                modifier = Modifier
                                    .padding(
                                        start = spacing_16,
                                        top = spacing_12,
                                        bottom = spacing_16
                                    ),
                                text = value,
                                color = DSTheme.colors.content.content_primary,
                                style = DSTheme.typography.body_text_bold
                            )
                        }
                    }
                    // With no view model for the segment, nothing is drawn below the summary.
                    vm?.run {
                        MovieMoreInfoSectionDataList(
                            vm = vm,
                            list = directors,
                            loading = loading,
                            movieId = state.movieIdValue,
                            items = state.segmentedListState.value.segmentedItemsList.value.mapNotNull { item ->
                                (item as? UpdateConfigSegmentedItemState<*, *>)?.let { it.config as MovieMoreInfoSectionSegmentedItems }
                            }
                        )
                    }
                }
            }
        }
    }
}
