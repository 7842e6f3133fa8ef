/*
 * Shows a ranked list of best-rated movies with two sort segments, score and press, plus a decade
 * filter in a bottom sheet. The activity reads an optional sort extra before the base onCreate
 * runs, so the view model and the segments start on the same sort. The view model holds the shared
 * state: the current sort, the chosen decades, the segmented list config and the filter button
 * state. The filter sheet writes the chosen decades into that state, rebuilds the list query from
 * the current sort and decades, updates the button's count, then closes.
 */
package com.galbelix.archibien.app.movielist.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.galbelix.archibien.R
import com.galbelix.archibien.app.movielist.model.MovieBestRatedSortingItem
import com.galbelix.archibien.app.movielist.request.MovieListQueryWrapper
import com.galbelix.archibien.app.movielist.viewmodel.MovieBestRatedListVM
import com.galbelix.archibien.app.production.ProductionVerticalListActivity
import com.galbelix.archibien.app.production.state.ProductionVerticalItemBrandButtonType
import com.galbelix.archibien.app.production.viewmodel.ProductionVerticalListVM
import com.galbelix.archibien.app.svod.composable.SvodProviderBottomSheet
import com.galbelix.archibien.app.svod.state.SvodProviderBottomSheetState
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.common.composable.BottomSheetScreen
import com.galbelix.archibien.common.composable.BottomSheetState
import com.galbelix.archibien.common.composable.FilterButtonSegmentedItemState
import com.galbelix.archibien.common.composable.SegmentedItemState
import request.type.MovieSorting
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galbelix.archibien.common.composable.ButtonSize
import com.galbelix.archibien.common.composable.ButtonType
import com.galbelix.archibien.common.composable.ChipsFlowBlock
import com.galbelix.archibien.common.composable.ChipsListState
import com.galbelix.archibien.common.composable.DSButton
import com.galbelix.archibien.common.model.DecadeChips

class MovieBestRatedListActivity : ProductionVerticalListActivity<MovieListQueryWrapper>() {

    /**
     * Only the value "press" changes anything: it selects press sorting. Null or any other value
     * falls back to score.
     */
    private var defaultSegmented: String? = null
    override var showRanking = true
    override var brandButtonType : ProductionVerticalItemBrandButtonType = ProductionVerticalItemBrandButtonType.SVOD_PROVIDERS


    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate so the value is already set for any setup the base class does
        // during its own onCreate.
        defaultSegmented = intent.getStringExtra(SEGMENTED)
        super.onCreate(savedInstanceState)
    }

    companion object {

        /**
         * This is the extra's key. The value stored under it is what gets compared with "press".
         */
        private const val SEGMENTED = "rating"

        /**
         * Attaches only the title through BundleManager and no SEGMENTED extra, so an activity
         * started this way has defaultSegmented null and opens sorted by score.
         */
        fun getStartIntent(context: Context): Intent {
            return Intent(context, MovieBestRatedListActivity::class.java).also { intent ->
                BundleManager()
                    .attachTitle(context.getString(R.string.movies_ranking_title_v2))
                    .into(intent)
            }
        }

        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(getStartIntent(context))
        }
    }

    /**
     * Registers two sheets by tag. "filters" is the tag the filter button opens, and "providers"
     * must match providersBottomSheetTag. The providers content casts the view model's sheet
     * state, so that state must be an SvodProviderBottomSheetState.
     */
    override fun setupBottomSheetState(): BottomSheetState {
        return BottomSheetState(
            listOf(
                BottomSheetScreen(providersBottomSheetTag()) {
                    SvodProviderBottomSheet(vm.providerBottomSheetState.value as SvodProviderBottomSheetState)
                },
                BottomSheetScreen("filters"){
                    MovieBestRatedFilterBottomSheetContent(vm as MovieBestRatedListVM, it)
                }
            )
        )
    }

    override fun providersBottomSheetTag(): String {
        return "providers"
    }

    /**
     * Stores the filter button state on the view model so the filter sheet can update its active
     * count later. Exactly one sorting item gets true: "press" gives SCORE false and PRESS true,
     * while null gives SCORE true and PRESS false.
     */
    override fun setupSegmented(): List<SegmentedItemState<MovieListQueryWrapper>> {
        (vm as MovieBestRatedListVM).filterButtonState = FilterButtonSegmentedItemState(
            title = getString(R.string.general_filter_title),
            icon = DSIcon.Filter,
            openFilters = {
                bottomSheetState.openSheet("filters")
            }
        )
        // The !! cannot fail here, because filterButtonState is assigned just above.
        return listOf(
            (vm as MovieBestRatedListVM).filterButtonState!!,
            MovieBestRatedSortingItem(
                vm as MovieBestRatedListVM,
                MovieSorting.SCORE,
                defaultSegmented != "press"
            ),
            MovieBestRatedSortingItem(
                vm as MovieBestRatedListVM,
                MovieSorting.PRESS,
                defaultSegmented == "press"
            )
        )
    }


    /**
     * Uses the same "press" test as setupSegmented, so the initial query's sort matches the
     * segment marked true. currentSegmented is set to that same sort before tagSegmented is
     * called.
     */
    override fun setupVM(): ProductionVerticalListVM<MovieListQueryWrapper> {
        val sortingType =
            if (defaultSegmented == "press") MovieSorting.PRESS else MovieSorting.SCORE

        return MovieBestRatedListVM(
            query = MovieListQueryWrapper.bestRatedList(
                sort = sortingType
            ),
            bannerAdsUnit = R.string.dfp_ad_unit_home_movies_top
        ).apply {
            currentSegmented = sortingType
            tagSegmented()
        }
    }

}

/**
 * Lets the user pick decades and applies them only when the accept button is pressed. Closing the
 * sheet any other way leaves the view model unchanged.
 */
@Composable
fun MovieBestRatedFilterBottomSheetContent(
    vm: MovieBestRatedListVM,
    bottomSheetState: BottomSheetState,
) {
    // remember keeps the chip selection across recompositions. The default selection comes from
    // vm.currentDecadeList at the first composition only.
    val decadeStateList = remember {
        ChipsListState(
            itemList = listOf(2020, 2010, 2000, 1990, 1980, 1970, 1960, 1950, 1940, 1930).map {
                DecadeChips(it)
            }.toSet(),
            selectedValuesByDefault = vm.currentDecadeList,
        )
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
        ) {
            ChipsFlowBlock(
                modifier = Modifier.padding(bottom = 24.dp),
                blockTitle = stringResource(R.string.movie_decades_filter_section_title),
                stateList = decadeStateList,
            )

            // Leaves room at the end of the scroll so the last chips can move above the button
            // pinned at the bottom.
            Spacer(modifier = Modifier.height(56.dp))
        }

        // Aligned to the bottom of the outer Box, so the button overlays the scrolling column
        // instead of scrolling with it.
        Box(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp)
                .align(Alignment.BottomCenter)
        ) {
            // The decades are saved before the query is rebuilt, because the new query reads
            // vm.currentDecadeList. A null selection becomes an empty list. If segmentedListState
            // is null, no new config is set. The count is 1 whenever any decade is selected, so
            // choosing 1990 and 2000 still shows 1.
            DSButton(
                modifier = Modifier.fillMaxWidth(),
                text = R.string.theater_filter_accept_button,
                size = ButtonSize.LARGE,
                type = ButtonType.BRAND,
                onActionClicked = {
                vm.currentDecadeList = decadeStateList.selectedChips.value?.map { it.item.toInt() } ?: emptyList()

                vm.segmentedListState?.config?.value = MovieListQueryWrapper.bestRatedList(
                    sort = vm.currentSegmented,
                    decade = vm.currentDecadeList,
                )

                vm.filterButtonState?.activeFilterCount?.value =
                    if (decadeStateList.selectedChips.value?.isNotEmpty() == true) 1 else 0
                bottomSheetState.closeSheet()
            }
            )
        }
    }
}
