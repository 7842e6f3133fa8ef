package com.galbelix.archibien.app.series.activity

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.R
import com.galbelix.archibien.app.person.model.Person
import com.galbelix.archibien.app.selection.viewmodel.SeriesSelectionPagingListVM
import com.galbelix.archibien.app.series.state.SeriesMoreInfoSectionState
import com.galbelix.archibien.base.compose.spacing_12
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.recycler.header.BlockHeader
import com.galbelix.archibien.common.composable.DSSectionHeader
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.composable.LoadStateAnimatedContent
import com.galbelix.archibien.common.composable.SegmentedList
import com.galbelix.archibien.common.composable.ShimmerEffectLoading
import com.galbelix.archibien.common.header.actions.ClickOnHeader

@Composable
fun SeriesMoreInfoSection(
    modifier: Modifier = Modifier,
    state: SeriesMoreInfoSectionState
) {
    // The section emits nothing, not even its Column, while showSection is false.
    val isSectionShown by remember { state.showSection }
    if (!isSectionShown) return

    Column(modifier = modifier) {

        val seriesId by remember { state.seriesId }

        val header = BlockHeader(stringResource(R.string.general_learn_more_title))
        val headerClick by remember {
            mutableStateOf(ClickOnHeader(MutableLiveData(header)))
        }

        DSSectionHeader(
            state = state,
            header = header,
            headerClick = headerClick,
            paddingValues = PaddingValues(start = spacing_16, bottom = spacing_16, end = spacing_16)
        )

        val segmentedListState by remember { state.segmentedListState }

        SegmentedList(
            modifier = Modifier.padding(bottom = spacing_16),
            contentPadding = PaddingValues(horizontal = spacing_16),
            state = segmentedListState
        )

        // Stays null while config holds no value, so every when below falls to its else branch.
        val segmentedItem by segmentedListState.config.observeAsState()

        val seriesSeasonDC by remember { state.seasonPagingVM }
        val castingDC by remember { state.castingPagingVM }
        val selectionsDC by remember { state.selectionPagingVM }
        val directorsDC = remember { state.directors }

        // Only the three known segments map to a list source; any other value, null included,
        // shows no list.
        val dataConfig = when(segmentedItem) {
            SeriesMoreInfoSectionSegmentedItems.SEASONS -> seriesSeasonDC
            SeriesMoreInfoSectionSegmentedItems.CASTING -> castingDC
            SeriesMoreInfoSectionSegmentedItems.REWARDS -> selectionsDC
            else -> null
        }

        // The loading placeholder follows the selected segment, so seasons and rewards get poster
        // shimmers and casting gets a person shimmer.
        val shimmerEffect = when(segmentedItem) {
            SeriesMoreInfoSectionSegmentedItems.SEASONS -> ShimmerEffectLoading(
                content = { DSShimmerSeasonPoster() }
            )
            SeriesMoreInfoSectionSegmentedItems.CASTING -> ShimmerEffectLoading(
                subLoading = Person::class
            )
            SeriesMoreInfoSectionSegmentedItems.REWARDS -> ShimmerEffectLoading(
                content = { DSShimmerSelectionPoster() }
            )
            else -> null
        }

        LoadStateAnimatedContent(
            state = state.loadState,
            content = {
                SeriesMoreInfoSectionLoading(shimmerEffect)
            },
            loaded = {
                Column {
                    // Only the rewards source gets the count header above its list.
                    if(dataConfig is SeriesSelectionPagingListVM) {
                        val totalCount by remember { dataConfig.totalCount }
                        val wonPricesCount by remember { dataConfig.wonPricesCount }

                        // A null totalCount counts as 0. With 2 wins and 5 total, the combined
                        // plural is used. Wins alone use selection_price, and total alone uses the
                        // nomination plural. Zero for both gives null.
                        val text: String? = when {
                            wonPricesCount > 0 && (totalCount ?: 0) > 0 -> {
                                // totalCount picks the plural form, and the format arguments are
                                // wins first, then total.
                                pluralStringResource(
                                    R.plurals.selection_price_and_nomination,
                                    totalCount ?: 0,
                                    wonPricesCount,
                                    totalCount ?: 0
                                )
                            }
                            wonPricesCount > 0 -> {
                                stringResource(
                                    R.string.selection_price,
                                    wonPricesCount
                                )
                            }
                            (totalCount ?: 0) > 0 -> {
                                pluralStringResource(
                                    R.plurals.selection_nomination,
                                    totalCount ?: 0,
                                    totalCount ?: 0
                                )
                            }
                            else -> null
                        }
                        // When text is null, no Text is emitted and no space is reserved.
                        text?.let {
                            Text(
                                modifier = Modifier.padding(start = spacing_16, bottom = spacing_16, top = spacing_12),
                                text = it,
                                color = DSTheme.colors.content.content_primary,
                                style = DSTheme.typography.body_text_bold
                            )
                        }
                    }
                    // A null source renders no list, while the count header above may still show.
                    dataConfig?.let {
                        SeriesMoreInfoSectionDataList(
                            vm = it,
                            directors = directorsDC,
                            loading = shimmerEffect
                        )
                    }
                }
            }
        )
    }
}
