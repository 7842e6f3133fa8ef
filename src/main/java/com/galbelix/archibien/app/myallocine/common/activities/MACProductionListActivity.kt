package com.galbelix.archibien.app.myallocine.common.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.common.state.MACProductionListQueryState
import com.galbelix.archibien.app.myallocine.common.viewmodel.MACProductionListVM
import com.galbelix.archibien.app.review.composable.ReviewRatingSheetContent
import com.galbelix.archibien.base.activities.BaseComposableActivity
import com.galbelix.archibien.base.cache.ShouldRefreshRequestManager
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.tagging.batch.BatchScreenTagger
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.common.composable.BottomSheetScreen
import com.galbelix.archibien.common.composable.BottomSheetState
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.composable.FilterButtonSegmentedItemState
import com.galbelix.archibien.common.composable.SegmentedListState

/**
 * Abstract activity for MAC Production List containing functionality common to
 * the production list screens.
 *
 * Mainly has code that is used for :
 * - filtration
 * - rating and review bottom sheet
 *
 * Each subclass of this activity has an extra socket to override for tagging purposes.
 */
abstract class MACProductionListActivity : BaseComposableActivity() {

    /**
     * Should originate from any possible subclass.
     */
    abstract var vm: MACProductionListVM

    /**
     * Should be different for currently possible subclasses
     */
    abstract val gAScreenTAG: String?

    private fun refreshData() {
        vm.pagingVM?.refresh(force = true)
    }

    /**
     * rememberModalBottomSheetState belongs to the experimental Material API and needs this
     * opt-in.
     */
    @OptIn(ExperimentalMaterialApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bundleManager = BundleManager().from(this)

        vm.userId = bundleManager.extractUserId()

        // initialize the value from bundle, or set the default page if the value is null
        vm.selectedTab.value = bundleManager.extractMACProductionListTab() ?: MACProductionListPageTabs.RATED

        // userId must already be extracted from the bundle here, otherwise the current-user check
        // runs against an unset id.
        vm.thisCurrentUser = UserSharedPreferences.isThisUserIsCurrentUser(vm.userId)

        // initiate filter state and click listener to show bottom sheet
        vm.filterButtonState = FilterButtonSegmentedItemState(
            title = getString(R.string.general_filter_title),
            icon = DSIcon.Filter,
            itemClickCallback = {
                vm.bottomSheetState?.openSheet("filter") // this needs to match the key of a sheet provided on init
            }
        )

        // initialize the segmented list state with the query state and the segmented items
        vm.segmentedListState.value = SegmentedListState(
            MACProductionListQueryState().apply {
                this.userId = vm.userId
                // This depends on selectedTab being set above, so the tab has to be resolved
                // before the query state is built.
                this.baseQuery = vm.intialBaseQuery(vm.selectedTab.value)
            },
            vm.segmentedList.filterNotNull()
        )

        // The screen is tagged only when a subclass provides a non-null tag. This runs on every
        // onCreate, so a recreated activity tags again.
        gAScreenTAG?.let {
            TaggingModule().tag(BatchScreenTagger(it))
        }

        setContent {
            DSTheme {

                // The modal bottom sheet state manages the state of the bottom sheet itself, like closed, opened and its drag state
                rememberModalBottomSheetState(
                    initialValue = ModalBottomSheetValue.Hidden,
                    skipHalfExpanded = true
                ).apply {
                    // The "review_rating" sheet content reads this with !!, so it has to be
                    // assigned before that sheet's content is composed. This block sits above the
                    // BottomSheetState for that reason.
                    vm.modalBottomSheetState = this
                }

                // keeps state of the currently opened sheet, the content and a function to open any sheet
                BottomSheetState(
                    initialList = listOf(
                        BottomSheetScreen(
                            name = "filter", // should match the value passed when opening the sheet filterButtonState
                            content = {
                                MACProductionListBottomSheetContent(vm, it)
                            }
                        ),
                        BottomSheetScreen(
                            name = "review_rating",
                            content = {
                                ReviewRatingSheetContent(
                                    vm = vm.userRatingReviewVM,
                                    modalSheetState = vm.modalBottomSheetState!!
                                )
                            }
                        )
                    )
                ).apply {
                    // The filter button callback reaches the sheet through this reference with a
                    // null-safe call. A tap before the first composition does nothing.
                    vm.bottomSheetState = this
                }

                // finish by calling the content a a layer above the bottomsheet pattern
                MACProductionListPage(vm)
            }
        }
    }

    override fun onPause() {
        // Dismisses any visible snackbar before the activity pauses. If none is shown,
        // currentSnackbarData is null and nothing happens.
        vm.snackbarHostState.currentSnackbarData?.dismiss()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Reload data in the list when any of the lists has been invalidated.
        if (ShouldRefreshRequestManager.isWantToSeeMovieListInvalidated
            || ShouldRefreshRequestManager.isWantToSeeSeriesListInvalidated
            || ShouldRefreshRequestManager.isSeenMovieListInvalidated
            || ShouldRefreshRequestManager.isSeenSeriesListInvalidated
            || ShouldRefreshRequestManager.isFollowSeriesListInvalidated
        ) {
            // The refresh is forced. If pagingVM is null, nothing reloads. The invalidation flags
            // are not cleared here.
            refreshData()
        }
    }
}
