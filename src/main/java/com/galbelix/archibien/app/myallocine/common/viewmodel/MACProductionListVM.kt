/*
 * Base view model for paged production lists with rating and review actions; subclasses supply the
 * text resources, paging list, base query, search and tracking. It holds Compose and LiveData
 * state for the selected tab, the segmented filter and sort bar, the running total and the bottom
 * sheet, and it routes UI actions through getHandler. When a ClickRatingReview arrives, the review
 * sheet opens and a ProductionLocalRatingReview is recorded. When the sheet reports an update or a
 * review is deleted, that record is overwritten and pagingVM is refreshed. pagingVM and
 * bottomSheetState are assigned from outside; while they are null, the refresh and sheet calls are
 * skipped.
 */
package com.galbelix.archibien.app.myallocine.common.viewmodel

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData

import com.galbelix.archibien.app.bam.action.ClickRatingReview
import com.galbelix.archibien.app.myallocine.common.activities.MACProductionListPageTabs
import com.galbelix.archibien.app.myallocine.common.activities.MACProductionListSegmentedSortingItem
import com.galbelix.archibien.app.myallocine.common.state.MACProductionListQueryState
import com.galbelix.archibien.app.myallocine.common.state.MACProductionQueryType
import com.galbelix.archibien.app.myallocine.macProfile.action.ClickAddProduction
import com.galbelix.archibien.app.myallocine.mymovies.seen.sort.model.ProductionSort
import com.galbelix.archibien.app.review.actions.ClickDeleteReview
import com.galbelix.archibien.app.review.common.ReviewMutationInterface
import com.galbelix.archibien.app.review.viewmodel.ProductionLocalRatingReview
import com.galbelix.archibien.app.review.viewmodel.ReviewRatingSheetContentVM
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.list.viewmodel.BasePagingListVM
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.tagging.batch.BatchScreenTagger
import com.galbelix.archibien.base.viewmodel.BaseComposeWithAlertDialogState
import com.galbelix.archibien.common.composable.BottomSheetState
import com.galbelix.archibien.common.composable.FilterButtonSegmentedItemState
import com.galbelix.archibien.common.composable.SegmentedItemState
import com.galbelix.archibien.common.composable.SegmentedListState

abstract class MACProductionListVM : BaseComposeWithAlertDialogState(), ReviewMutationInterface {
    var userId: String? = null
    open val isSeriesList = false
    var isThisCurrentUser: Boolean = true
    /**
     * Gives the flag a separate JVM name so it does not clash with the getter that Kotlin
     * generates for the isThisCurrentUser property.
     */
    @JvmName("checkThisCurrentUser") fun isThisCurrentUser() = isThisCurrentUser
    val selectedTab: MutableState<MACProductionListPageTabs> = mutableStateOf(MACProductionListPageTabs.RATED)
    var segmentedListState: MutableState<SegmentedListState<MACProductionListQueryState>?> = mutableStateOf(null)
    var pagingVM: BasePagingListVM<Any, *, *>? = null
    var hasData = MutableLiveData(false)
    var modalBottomSheetState: ModalBottomSheetState? = null
    var bottomSheetState: BottomSheetState? = null
    var localRatingReview: ProductionLocalRatingReview? = null
    var filterButtonState: FilterButtonSegmentedItemState<MACProductionListQueryState>? = null
    /**
     * Starts with no value; updateProductionListTotalCount treats that as 0.
     */
    var productionListTotalCount = MutableLiveData<Int>()
    abstract fun toolbarTitle(): Int
    abstract val totalCountText: Int
    abstract val rowTabRatedText: Int
    abstract val rowTabWantToSeeText: Int
    abstract fun emptyViewTitle(): Int
    abstract fun emptyViewDescription(): Int
    abstract var pagingListVM: BasePagingListVM<Any, *, *>
    abstract fun productionType(): String
    abstract fun trackingFilter()
    abstract fun trackingOrder()
    abstract fun intialBaseQuery(selectedTabs: MACProductionListPageTabs): MACProductionQueryType

    abstract val addButtonText: Int
    abstract fun openSearch(action: Action)

    open fun tag(label: String) {
        val taggingModule = TaggingModule()
        taggingModule.tag(BatchScreenTagger(label))
    }

    /**
     * The sheet callback copies the new rating, review and removed flag into the current local
     * record (if a ClickRatingReview set one), then reloads the list and closes the sheet.
     */
    val userRatingReviewVM = ReviewRatingSheetContentVM().apply {
        onUserRatingReviewUpdated = { rating, review, isRemoved, _ ->
            localRatingReview?.let {
                it.rating = rating
                it.review = review
                it.isRemoved = isRemoved
            }
            pagingVM?.refresh(true)
            bottomSheetState?.closeSheet()
        }
    }
    val snackbarHostState = SnackbarHostState()
    /**
     * A deletion resets the local record to rating 0, no review and removed, then reloads the
     * list; unlike a sheet update, it does not close the sheet.
     */
    override fun onReviewDeleted() {
        localRatingReview?.let {
            it.rating = 0f
            it.review = null
            it.isRemoved = true
        }
        pagingVM?.refresh(true)
    }

    private fun openRatingReviewBottomSheet(production: Production, rating: Float, review: String?) {
        userRatingReviewVM.setData(production, rating, review)
        bottomSheetState?.openSheet("review_rating")
    }

    /**
     * hasData is reset to false before the tab changes.
     */
    open fun changeTab(newTab: MACProductionListPageTabs) {
        hasData.value = false
        selectedTab.value = newTab
    }

    /**
     * Builds the bar in a fixed order: the filter button (null while filterButtonState is unset)
     * followed by three sort items, with true passed only for LATEST_MODIFICATIONS.
     */
    fun getSegmentedList(): MutableList<SegmentedItemState<MACProductionListQueryState>?> {
        return mutableListOf(
            filterButtonState,
            MACProductionListSegmentedSortingItem(ProductionSort.LATEST_MODIFICATIONS, this, true),
            MACProductionListSegmentedSortingItem(ProductionSort.DECREASING_RATES, this),
            MACProductionListSegmentedSortingItem(ProductionSort.INCREASING_RATES, this)
        )
    }

    /**
     * Returns a deferred lambda for each handled action and falls back to the parent's handler for
     * any other action.
     */
    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {
            is ClickAddProduction -> {
                { openSearch((action)) }
            }
            is ClickRatingReview -> {
                {
                    // Hides the alert dialog; then, only when the action carries a production,
                    // opens the sheet with the action's rating and review and starts a new local
                    // record for that production's id.
                    alertDialogVisibility.value = false
                    action.production?.let { production ->
                        openRatingReviewBottomSheet(production, action.rating, action.review)
                        localRatingReview = ProductionLocalRatingReview(production.id)
                    }
                }
            }
            is ClickDeleteReview -> {
                { action.entityId?.let { deleteReview(it, action.isEntitySeason) } }
            }
            else -> super.getHandler(action)
        }
    }

    /**
     * Adds a signed delta to the running total: from an unset total, +20 gives 20 and then -1
     * gives 19. The LiveData value is set directly, so this must run on the main thread.
     */
    fun updateProductionListTotalCount(update: Int) {
        productionListTotalCount.value = (productionListTotalCount.value ?: 0) + update
    }
}
