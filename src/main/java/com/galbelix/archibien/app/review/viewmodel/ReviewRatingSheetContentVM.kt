/*
 * Backs a rating-and-review sheet. setData seeds the initial and editable rating and review. The
 * action handlers turn a validate click into an add or update request and a removal click into a
 * delete request. All three requests share one observer factory, whose success path adjusts the
 * rated counters in UserSharedPreferences, flags cached lists for refresh, sends a tagging event
 * and reports through onUserRatingReviewUpdated. The handlers read production and userRating, and
 * the observer reads the initial values when a response arrives, so setData must run before any
 * action is handled.
 */
package com.galbelix.archibien.app.review.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.galbelix.archibien.R
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.myallocine.common.model.ResponseUserSocialActionContainer
import com.galbelix.archibien.app.myallocine.common.request.MACAddOpinionOperationWrapper
import com.galbelix.archibien.app.myallocine.common.request.MACDeleteOpinionOperationWrapper
import com.galbelix.archibien.app.myallocine.common.request.MACUpdateOpinionOperationWrapper
import com.galbelix.archibien.app.review.actions.ClickUserReviewRemoval
import com.galbelix.archibien.app.review.actions.ClickValidateReview
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.cache.ShouldRefreshRequestManager
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.extensions.toast
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.rx.BaseObserver
import com.galbelix.archibien.base.tagging.ga.reviewRatingTagGA4
import com.galbelix.archibien.base.viewmodel.BaseComposeVM
import com.galbelix.archibien.common.composable.DismissAlertDialog
import com.galbelix.archibien.common.composable.ShowAlertDialogAction

class ReviewRatingSheetContentVM : BaseComposeVM() {
    var production: Production? = null
    /**
     * The initial values hold what the user had when the sheet opened; the observer compares them
     * with the sent values to pick the counter change and the isUpdated flag.
     */
    val initialReview: MutableState<String?> = mutableStateOf(null)
    internal val initialRating: MutableState<Float> = mutableStateOf(0f)
    val userRating: MutableState<Float> = mutableStateOf(0f)
    val userReview: MutableState<String?> = mutableStateOf(null)
    val forceReviewForUnreleasedMovie: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Set true by ShowAlertDialogAction and false by DismissAlertDialog or by a removal click.
     */
    var alertDialogVisibility: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Deletion reuses the shared observer with rating 0 and no review. On success the counters
     * drop by 1, no toast or list refresh happens, and the callback gets isReviewRemoved true and
     * isUpdated false.
     */
    private fun removeUserRatingReview(production: Production) {
        Requester.macDeleteOpinion(MACDeleteOpinionOperationWrapper(id = production.id))
            .subscribe(updateUserRatingReviewObserver(production, 0f, null, true))
    }

    internal fun updateUserRatingReview(
        production: Production,
        rating: Float,
        review: String?,
        isUpdatingOpinion: Boolean
    ) {
        // A non-zero userRating sends an update, zero sends an add. Both pass isReviewRemoved
        // false; only a success without an initial rating adds 1 to the rated counters.
        if (isUpdatingOpinion) {
            Requester.macUpdateOpinion(
                MACUpdateOpinionOperationWrapper(
                    id = production.id,
                    rating = rating,
                    review = review
                )
            )
        } else {
            Requester.macAddOpinion(
                MACAddOpinionOperationWrapper(
                    id = production.id,
                    rating = rating,
                    review = review
                )
            )
        }.subscribe(updateUserRatingReviewObserver(production, rating, review, false))
    }

    /**
     * Builds the observer for one request. production, rating and review are captured as sent,
     * while initialRating and initialReview are read only when the response arrives. An error
     * shows a single toast and leaves counters, caches and the callback untouched.
     */
    private fun updateUserRatingReviewObserver(
        production: Production,
        rating: Float,
        review: String?,
        isReviewRemoved: Boolean = false
    ): BaseObserver<ResponseUserSocialActionContainer> {
        return object : BaseObserver<ResponseUserSocialActionContainer>() {
            override fun onError(e: Throwable) {
                toast(R.string.write_critic_custom_error)
            }

            override fun onSuccess(t: ResponseUserSocialActionContainer) {
                val successMessage = if (!review.isNullOrEmpty()) {
                    R.string.critic_sent
                } else {
                    R.string.rating_sent
                }

                // In case of deletion we decrement the count
                val incrementValue = if (isReviewRemoved) -1 else if (initialRating.value != 0f) 0 else 1
                UserSharedPreferences.setContentRatedTotalCount(UserSharedPreferences.getContentRatedTotalCount() + incrementValue)
                // The content counter moves for every production, the movie counter only for
                // movies.
                if (production.isMovie()) {
                    UserSharedPreferences.setMovieRatedTotalCount(UserSharedPreferences.getMovieRatedTotalCount() + incrementValue)
                }

                if (!isReviewRemoved) {
                    toast(successMessage)
                    // Make the collection being fetched again.
                    ShouldRefreshRequestManager.isCollectionInvalidated = true

                    // Refresh all the seen, want-to-see and opinions lists
                    ShouldRefreshRequestManager.isSeenMovieListInvalidated = true
                    ShouldRefreshRequestManager.isSeenSeriesListInvalidated = true
                    ShouldRefreshRequestManager.isWantToSeeMovieListInvalidated = true
                    ShouldRefreshRequestManager.isWantToSeeSeriesListInvalidated = true
                    ShouldRefreshRequestManager.isOpinionsListInvalidated = true
                }
                // True when a rating is given for the first time or a review is added
                // where there was none before
                val isRatingUpdated = initialRating.value == 0f && rating != 0f
                val isReviewUpdated = initialReview.value.isNullOrBlank() && !review.isNullOrBlank()
                val isUpdated = isRatingUpdated || isReviewUpdated

                reviewRatingTagGA4(
                    initialRating = initialRating.value ?: 0f,
                    initialReview = initialReview.value,
                    rating = rating,
                    review = review,
                    production = production
                )

                // The arguments are rating, review, isReviewRemoved and isUpdated; nothing is
                // notified while no callback is set.
                onUserRatingReviewUpdated?.invoke(rating, review, isReviewRemoved, isUpdated)
            }
        }
    }

    override fun getHandler(action: Action): (() -> Unit)? = when (action) {
        is ClickValidateReview -> {
            {
                // Nothing is sent when the action carries no rating or setData has supplied no
                // production; the add-or-update choice follows the current userRating.
                action.rating?.let { rating ->
                    rating.toFloat().let {
                        production?.let {
                            updateUserRatingReview(
                                it,
                                rating,
                                action.review,
                                userRating.value != 0f
                            )
                        }
                    }
                }
            }
        }

        is ClickUserReviewRemoval -> {
            {
                // The confirmation dialog is closed before the delete is sent, even when
                // production is null.
                alertDialogVisibility.value = false
                production?.let {
                    removeUserRatingReview(it)
                }
            }
        }

        is ShowAlertDialogAction -> { -> alertDialogVisibility.value = true }
        is DismissAlertDialog -> { -> alertDialogVisibility.value = false }
        else -> super.getHandler(action)
    }

    var onUserRatingReviewUpdated: ((Float, String?, Boolean, Boolean) -> Unit)? = null

    /**
     * The same rating and review go into both the initial and the editable states, so the sheet
     * starts unchanged.
     */
    fun setData(production: Production?, rating: Float, review: String?) {
        this.production = production
        this.initialRating.value = rating
        userRating.value = rating
        this.initialReview.value = review
        userReview.value = review

        // True only for a Movie that fails both the production-year and DVD checks and releases
        // after today; any other production, or null, gives false.
        this.forceReviewForUnreleasedMovie.value =
            (production is Movie
                    && !production.productionYearIsThreeYearBeforeToday()
                    && !production.dvdReleaseDateIsBeforeOrToday()
                    && production.releaseDateIsAfterToday())
    }
}
