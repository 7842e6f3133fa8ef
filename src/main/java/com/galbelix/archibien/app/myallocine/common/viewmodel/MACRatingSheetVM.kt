/*
 * Handles rating, review and delete clicks for a rating sheet. A rating click loads the shared
 * ReviewRatingSheetContentVM and opens the bottom sheet. A review click writes the selected review
 * into the home page's opinion section state. A delete click calls deleteReview, whose completion
 * reaches onReviewDeleted. A saved rating or a deletion sets refreshList to true for observers.
 * macHomePageVM and bottomSheetState must be assigned before any click, or those steps are skipped
 * through the null-safe calls.
 */
package com.galbelix.archibien.app.myallocine.common.viewmodel

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.galbelix.archibien.app.bam.action.ClickRatingReview
import com.galbelix.archibien.app.myallocine.homepage.viewmodel.MACHomePageVM
import com.galbelix.archibien.app.review.actions.ClickDeleteReview
import com.galbelix.archibien.app.review.actions.ClickReview
import com.galbelix.archibien.app.review.common.ReviewMutationInterface
import com.galbelix.archibien.app.review.viewmodel.ReviewRatingSheetContentVM
import com.galbelix.archibien.app.reviewlist.state.MACFolloweeReviewItemState
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.viewmodel.BaseComposeWithAlertDialogState
import com.galbelix.archibien.common.composable.BottomSheetState

class MACRatingSheetVM : BaseComposeWithAlertDialogState() , ReviewMutationInterface {
    val userRatingReviewVM = ReviewRatingSheetContentVM()


    var macHomePageVM : MACHomePageVM? = null
    var bottomSheetState: BottomSheetState? = null
    var modalBottomSheetState: ModalBottomSheetState? = null
    var refreshList = mutableStateOf(false)

    init {
        // The callback ignores its four arguments, so any rating or review update raises the
        // refresh flag and closes the sheet.
        userRatingReviewVM.onUserRatingReviewUpdated = { _, _, _, _ ->
            refreshList.value = true
            bottomSheetState?.closeSheet()
        }
    }



    override fun getHandler(action: Action) : (() -> Unit)? =
        when(action) {
            is ClickRatingReview -> {
                {
                    // Hides any visible alert dialog before the sheet opens.
                    alertDialogVisibility.value = false

                    // If there is no production, nothing is loaded and the sheet stays closed.
                    action.production?.let { production ->
                        userRatingReviewVM.setData(
                            production,
                            action.rating,
                            action.review
                        )

                        bottomSheetState?.openSheet("opinion_list_review_rating")
                    }
                }
            }
            is ClickReview -> {
                {
                    // This expects a MACFolloweeReviewItemState; any other review type makes the
                    // cast throw.
                    macHomePageVM?.macOpinionSectionState?.selectedReview?.value = action.review as MACFolloweeReviewItemState
                    macHomePageVM?.macOpinionSectionState?.production?.value = action.review.reviewItemParams.production
                    bottomSheetState?.openSheet("review")
                }
            }

            is ClickDeleteReview -> {
                {
                    // A null entityId makes the click do nothing.
                    action.entityId?.let {  entityId ->
                        deleteReview(entityId, action.isEntitySeason)
                    }
                }
            }
            else -> super.getHandler(action)
        }

    /**
     * Raises the same flag as a rating update, so observers of refreshList react to deletions too.
     */
    override fun onReviewDeleted() {
        refreshList.value = true
    }

}
