/*
 * Loads one production through a query chosen by its type and, when the data arrives, feeds it to
 * three section states that share the base class's loadState. It also starts a BamVM for the same
 * production. The data observer also wires the sheet callbacks: Bam data refreshes the ratings and
 * stats sections with followee figures, and the filter segment opens the "filter" sheet. start
 * registers the observer before super.start, so the first emission is handled; onCleared removes
 * it. bottomSheetState is assigned from outside, and sheet calls do nothing while it is null.
 */
package com.galbelix.archibien.app.reviewlist.viewmodel

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galbelix.archibien.app.bam.viewmodel.BamVM
import com.galbelix.archibien.app.movie.request.MovieApolloQueryWrapper
import com.galbelix.archibien.app.production.state.ProductionRatingsReviewsSectionState
import com.galbelix.archibien.app.review.model.ReviewType
import com.galbelix.archibien.app.reviewlist.state.ReviewListStatsSectionState
import com.galbelix.archibien.app.reviewlist.state.ReviewListUserFilterSegmentedState
import com.galbelix.archibien.app.season.request.SeasonApolloQueryWrapper
import com.galbelix.archibien.app.series.request.SeriesPageApolloQueryWrapper
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.model.ProductionType
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.viewmodel.BaseAsyncUpdatableVM
import com.galbelix.archibien.common.composable.BottomSheetState
import com.galbelix.archibien.common.config.SingleConfig

class ReviewListVM(actionHandler: ActionHandler, lifecycleOwner: LifecycleOwner) :
        BaseAsyncUpdatableVM<Production>() {

    /**
     * Defaults to PRESS; the observer reads it only when production or Bam data arrives, and
     * nothing here re-runs the sections when it changes.
     */
    val reviewListType: MutableState<ReviewType> = mutableStateOf(ReviewType.PRESS)
    val ratingsReviewSectionState = ProductionRatingsReviewsSectionState(loadState)
    val reviewStatsSectionState = ReviewListStatsSectionState(loadState)
    val reviewListUserFilterSegmentedState = ReviewListUserFilterSegmentedState(loadState)

    val bamVM = BamVM()

    var bottomSheetState: BottomSheetState? = null
    var modalBottomSheetState: ModalBottomSheetState? = null

    init {
        this.setActionSubscription(lifecycleOwner, actionHandler)
        ratingsReviewSectionState.setActionHandler(actionHandler)
    }

    /**
     * Runs on each production emission, which re-starts bamVM and replaces both callbacks each
     * time.
     */
    private val onDataAvailable = Observer<Production> { production ->
        bamVM.start(production)
        // The lambda reads bottomSheetState when it is called, so a sheet assigned after the data
        // arrived is still used.
        bamVM.closeBottomSheet = { bottomSheetState?.closeSheet() }


        bamVM.onBamDataAvailableCallBack = {
            ratingsReviewSectionState.setDataWithBam(production, it, reviewListType.value)
            reviewStatsSectionState.updateDataWithBam(reviewListType.value,
                    it.social?.followeesAverageRating,
                    it.social?.followeesRatings?.totalCount)
        }
        ratingsReviewSectionState.setData(production, reviewListType.value)
        reviewStatsSectionState.getData(production.id, reviewListType.value)
        // A missing stats, userReview or distribution gives false.
        reviewListUserFilterSegmentedState.setData(production.id, production.stats?.userReview?.distribution?.hasThreeReviewsWithRatingThreeHalfAndMore() ?: false)
        reviewListUserFilterSegmentedState.openFilterBottomSheet = {
            bottomSheetState?.openSheet("filter")
        }
    }

    override fun onCleared() {
        super.onCleared()
        // observeForever is not bound to any lifecycle, so without this removal the observer would
        // stay registered on data.
        this.data.removeObserver(onDataAvailable)
    }

    fun start(productionId: String, productionType: ProductionType?) {
        data.observeForever(onDataAvailable)
        // A null or any other production type falls through to the movie query.
        val query = when (productionType) {
            ProductionType.SERIES -> Requester.seriesPageApollo(SeriesPageApolloQueryWrapper(productionId))
            ProductionType.SEASON -> Requester.seasonApollo(SeasonApolloQueryWrapper(productionId))
            else -> Requester.movieApollo(MovieApolloQueryWrapper(productionId))
        }
        super.start(SingleConfig(query))
    }


}
