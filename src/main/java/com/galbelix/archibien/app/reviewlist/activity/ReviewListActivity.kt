/*
 * Shows a Compose list of reviews for one graph id, taken from the launch extras along with an
 * optional review type. onCreate builds ReviewListVM, starts it, registers bottom sheet screens
 * for filtering, rating and login, then renders ReviewListPage; without a graph id the activity
 * finishes at once. Rating clicks reach getHandler, which opens the rating sheet directly or only
 * after login. A sent rating is handed back to the caller as an OK result.
 */
package com.galbelix.archibien.app.reviewlist.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import com.galbelix.archibien.app.bam.action.ClickRatingReview
import com.galbelix.archibien.app.review.composable.ReviewRatingSheetContent
import com.galbelix.archibien.app.review.model.ReviewType
import com.galbelix.archibien.app.reviewlist.viewmodel.ReviewListVM
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.activities.BaseComposableActivity
import com.galbelix.archibien.base.extensions.showLoginBottomSheet
import com.galbelix.archibien.base.network.login.MACLoginManager
import com.galbelix.archibien.base.network.model.EntityIdentifier
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.common.composable.BottomSheetScreen
import com.galbelix.archibien.common.composable.BottomSheetState
import com.galbelix.archibien.common.composable.DSTheme

class ReviewListActivity : BaseComposableActivity() {
    /**
     * Assigned in onCreate; getHandler and retrieveBottomSheetState read it, so reaching them
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var vm: ReviewListVM

    companion object {
        @JvmStatic
        fun startActivity(context: Context, graphId: String, reviewType: ReviewType? = null) {
            context.startActivity(
                getStartIntent(
                    context,
                    graphId,
                    reviewType
                )
            )
        }

        /**
         * Puts the same extras into the intent as getStartIntent but launches through the caller's
         * launcher, so the caller receives the result set in onRatingReviewSentCallBack.
         */
        @JvmStatic
        fun startActivityWithResult(
            context: Context,
            graphId: String,
            reviewType: ReviewType? = null,
            launcher: ActivityResultLauncher<Intent>
        ) {
            val intent = Intent(context, ReviewListActivity::class.java)
            BundleManager()
                .attachGraphId(graphId)
                .attachReviewType(reviewType)
                .into(intent)
            launcher.launch(intent)
        }

        /**
         * onCreate reads these extras back with extractGraphId and extractReviewType.
         */
        fun getStartIntent(context: Context, graphId: String, reviewType: ReviewType? = null): Intent {
            val intent = Intent(context, ReviewListActivity::class.java)
            BundleManager()
                .attachGraphId(graphId)
                .attachReviewType(reviewType)
                .into(intent)
            return intent
        }
    }

    /**
     * Only ClickRatingReview gets a handler here; other actions go to the base class. The work is
     * wrapped in a lambda and runs only when the caller invokes it.
     */
    override fun getHandler(action: Action): (() -> Unit)? {
        return if (action is ClickRatingReview) {
            {
                // When logged out, the same setData and openSheet steps are deferred into the
                // login sheet's callback instead of running now.
                if (MACLoginManager.isLoggedIn()) {
                    vm.let {
                        it.bamVM.userRatingReviewVM.setData(
                            action.production,
                            action.rating,
                            action.review
                        )
                        // The key must match the "bam_rating" screen registered in setContent;
                        // bottomSheetState stays null until composition, and the safe call then
                        // skips opening.
                        it.bottomSheetState?.openSheet("bam_rating")
                    }
                } else {
                    action.context.showLoginBottomSheet {
                        vm.bamVM.userRatingReviewVM.setData(
                            action.production,
                            action.rating,
                            action.review
                        )
                        vm.bottomSheetState?.openSheet("bam_rating")
                    }
                }
            }
        } else super.getHandler(action)
    }

    /**
     * Null until the setContent block has composed and assigned the state.
     */
    override fun retrieveBottomSheetState(): BottomSheetState? {
        return vm.bottomSheetState
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val manager = BundleManager().from(this)
        val graphId = manager.extractGraphId()
        val type = manager.extractReviewType()

        vm = ReviewListVM(this, this)
        // A missing review type falls back to PRESS.
        vm.reviewListType.value = type ?: ReviewType.PRESS

        // A graph id is required; if absent, finish is called and nothing is composed.
        graphId?.let {
            val entityIdentifier = EntityIdentifier(it)
            vm.start(it, entityIdentifier.getProductionType())
            // Attaches the submitted rating and review to a new intent and sets it as RESULT_OK;
            // the activity does not finish here.
            vm.bamVM.onRatingReviewSentCallBack = { rate, review ->
                val manager = BundleManager().from(this)
                val intent = Intent()
                manager
                    .attachProductionUserRating(rate)
                    .attachProductionUserReview(review)
                    .into(intent)
                setResult(Activity.RESULT_OK, intent)
            }
            setContent {
                DSTheme {
                    // remember keeps one instance across recompositions; storing it on vm lets the
                    // rating sheet content share it.
                    vm.modalBottomSheetState = rememberModalBottomSheetState(
                        initialValue = ModalBottomSheetValue.Hidden,
                        skipHalfExpanded = true
                    )
                    // Assigned before any sheet screen composes, which the !! reads inside the
                    // screen lambdas rely on.
                    vm.bottomSheetState = BottomSheetState(
                        listOf(
                            BottomSheetScreen("filter") {
                                ReviewListUserRatingsFilterBottomSheet(
                                    reviewListUserFilterSegmentedState = vm.reviewListUserFilterSegmentedState,
                                    bottomSheetState = vm.bottomSheetState!!
                                )
                            },
                            BottomSheetScreen("bam_rating") {
                                ReviewRatingSheetContent(
                                    vm.bamVM.userRatingReviewVM,
                                    vm.modalBottomSheetState!!
                                )
                            },
                            loginBottomSheetScreen
                        )
                    )
                    ReviewListPage(vm)
                }
            }
            // After a successful login, restarts the rating model and refreshes friends' reviews
            // so user-specific data reloads.
            addLoginSuccessCallback {
                vm.bamVM.restart()
                vm.ratingsReviewSectionState.refreshFriendsReviewPagingVM()
            }
        } ?: return finish()

    }
}
