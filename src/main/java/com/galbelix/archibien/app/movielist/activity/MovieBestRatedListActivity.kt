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

class MovieBestRatedListActivity : ProductionVerticalListActivity<MovieListQueryWrapper>() {

    private var defaultSegmented: String? = null
    override var showRanking = true
    override var brandButtonType : ProductionVerticalItemBrandButtonType = ProductionVerticalItemBrandButtonType.SVOD_PROVIDERS


    /**
     * setupVM and setupSegmented both read defaultSegmented, so it is set before super.onCreate in
     * case either runs during that call.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        defaultSegmented = intent.getStringExtra(SEGMENTED)
        super.onCreate(savedInstanceState)
    }

    companion object {

        private const val SEGMENTED = "rating"

        /**
         * Only a title is attached, so intents from here carry no "rating" extra, and the list
         * opens sorted by SCORE.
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

    override fun setupBottomSheetState(): BottomSheetState {
        return BottomSheetState(
            listOf(
                BottomSheetScreen(providersBottomSheetTag()) {
                    SvodProviderBottomSheet(vm.providerBottomSheetState.value as SvodProviderBottomSheetState)
                },
                BottomSheetScreen("filters"){
                    // The cast holds only while setupVM returns a MovieBestRatedListVM.
                    MovieBestRatedFilterBottomSheetContent(vm as MovieBestRatedListVM, it)
                }
            )
        )
    }

    override fun providersBottomSheetTag(): String {
        return "providers"
    }

    override fun setupSegmented(): List<SegmentedItemState<MovieListQueryWrapper>> {
        (vm as MovieBestRatedListVM).filterButtonState = FilterButtonSegmentedItemState(
            title = getString(R.string.general_filter_title),
            icon = DSIcon.Filter,
            onClick = {
                bottomSheetState.openSheet("filters")
            }
        )
        // Only "press" selects the PRESS item; null or any other value selects SCORE, matching the
        // sorting chosen in setupVM. The filter state was assigned just above, so the !! cannot
        // fail here.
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


    override fun setupVM(): ProductionVerticalListVM<MovieListQueryWrapper> {
        val sortingType =
            if (defaultSegmented == "press") MovieSorting.PRESS else MovieSorting.SCORE

        return MovieBestRatedListVM(
            query = MovieListQueryWrapper.bestRatedList(
                sortingType = sortingType
            ),
            adUnitId = R.string.dfp_ad_unit_home_movies_top
        ).apply {
            // currentSegmented is set to the same sorting as the query, so the selected segment
            // and the loaded list agree before tagSegmented runs.
            currentSegmented = sortingType
            tagSegmented()
        }
    }

}
