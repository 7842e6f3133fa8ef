/*
 * Drives a production search screen: searchMode picks a movie, series or collection query for a
 * paging view model, and a placeholder production list loads separately. Rating clicks open a
 * review sheet and record a local rating, which the sheet's update callback fills in. The sheet
 * states are assigned from outside, and while they are null, opening and closing do nothing.
 */
package com.galbelix.archibien.app.myallocine.common.search.viewmodel

import android.annotation.SuppressLint
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.app.bam.action.ClickRatingReview
import com.galbelix.archibien.app.myallocine.common.search.model.SearchMode
import com.galbelix.archibien.app.myallocine.common.search.request.MACMovieSearchQueryWrapper
import com.galbelix.archibien.app.myallocine.common.search.request.MACProductionSearchQueryWrapper
import com.galbelix.archibien.app.myallocine.common.search.request.MACSearchPlaceholderProductionQueryWrapper
import com.galbelix.archibien.app.myallocine.common.search.request.MACSerieSearchQueryWrapper
import com.galbelix.archibien.app.review.viewmodel.ProductionLocalRatingReview
import com.galbelix.archibien.app.review.viewmodel.ReviewRatingSheetContentVM
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.common.composable.BottomSheetState
import com.galbelix.archibien.common.viewmodel.SearchVM

class ProductionSearchVM : SearchVM() {

    var bottomSheetState: BottomSheetState? = null
    var modalBottomSheetState: ModalBottomSheetState? = null

    val collectionPlaceholder = MutableLiveData<List<Production>>()
    val showCollectionPlaceholder = mutableStateOf(true)

    val userRatingReviewVM = ReviewRatingSheetContentVM()
    var localRatingReview: ProductionLocalRatingReview? = null

    init {
        // Copies the saved rating, review and deletion flag onto the record for the production
        // clicked last, then closes the sheet; with no record yet, only the sheet closes.
        userRatingReviewVM.onUserRatingReviewUpdated = {
            rating, review, isdeleted, _ ->
            localRatingReview?.rating = rating
            localRatingReview?.review = review
            localRatingReview?.isRemoved = isdeleted
            bottomSheetState?.closeSheet()
        }
    }

    var searchMode: SearchMode = SearchMode.SEARCH_FOR_MOVIE
    /**
     * Must stay declared after searchMode: properties initialise in order, so paging("") here runs
     * with SEARCH_FOR_MOVIE and an empty search term.
     */
    var pagingVM: MutableState<MACProductionSearchListPagingVM> = mutableStateOf(paging(""))
    val clearFocus = mutableStateOf(false)

    private fun openRatingReviewBottomSheet(data: Production, rating: Float, review: String?) {
        // The data is set before the sheet opens, so the sheet shows this production's current
        // rating and review.
        userRatingReviewVM.setData(data, rating, review)
        bottomSheetState?.openSheet("review_rating")
    }

    @SuppressLint("CheckResult")
    fun collectionSearchPlaceholder() {
        // Emptied first so an earlier list is not shown while the request runs; on error it stays
        // empty.
        collectionPlaceholder.value = listOf()
        val observable = Requester.macSearchPlaceholderProduction(MACSearchPlaceholderProductionQueryWrapper())
        observable.subscribe({
           collectionPlaceholder.value = it.dataList
        }, {
            // errors are ignored
        })
    }

    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {
            is ClickRatingReview -> {
                ({
                    // Runs even when the action carries no production, hiding the dialog and
                    // asking the UI to drop focus.
                    alertDialogVisibility.value = false
                    clearFocus.value = true
                    action.production?.let {
                        openRatingReviewBottomSheet(it, action.rating, action.review)
                        // Keyed by production id and filled in later by onUserRatingReviewUpdated.
                        localRatingReview = ProductionLocalRatingReview(it.id)
                    }
                })
            }
            else -> super.getHandler(action)
        }
    }

    /**
     * Returns a new paging VM without assigning pagingVM, so callers set pagingVM.value
     * themselves; with SEARCH_FOR_SERIE and "abc", the series query gets searchTerm "abc".
     */
    fun paging(search: String): MACProductionSearchListPagingVM {
        return when(searchMode) {
            SearchMode.SEARCH_FOR_MOVIE -> {
                MACProductionSearchListPagingVM(MACMovieSearchQueryWrapper(search))
            }
            SearchMode.SEARCH_FOR_SERIE -> {
                MACProductionSearchListPagingVM(MACSerieSearchQueryWrapper(search))
            }
            SearchMode.SEARCH_FOR_COLLECTION -> {
                // collectionId must be set in collection mode; if it is null, this line throws
                // NullPointerException.
                MACProductionSearchListPagingVM(MACProductionSearchQueryWrapper(search, searchMode.collectionId!!))
            }
        }
    }
}
