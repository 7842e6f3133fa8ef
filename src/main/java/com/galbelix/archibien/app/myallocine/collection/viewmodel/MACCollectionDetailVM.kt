/*
 * Runs the collection detail screen's logic by turning user actions into handlers, filling the
 * shared alert dialog state and driving the rating/review bottom sheet. To delete an item,
 * showCollectionItemDeleteAlertDialog builds a SwipeToDeleteCollectionItem from
 * productionItemToDelete as the confirm action. When that action is dispatched, getHandler hides
 * the dialog, resets the swipe and sends the delete request. On success it tracks the removal,
 * refreshes pagingVM and marks the personal collection lists stale. Rating changes and review
 * deletions write into localRatingReview and then refresh the list. collectionId and pagingVM must
 * be set before these handlers or callbacks run.
 */
package com.galbelix.archibien.app.myallocine.collection.viewmodel

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.R
import com.galbelix.archibien.app.bam.action.ClickRatingReview
import com.galbelix.archibien.app.myallocine.addeditcollection.action.ClickDeleteCollectionAction
import com.galbelix.archibien.app.myallocine.collection.action.ClickAddProductionToCollectionAction
import com.galbelix.archibien.app.myallocine.collection.action.SwipeToDeleteCollectionItem
import com.galbelix.archibien.app.myallocine.collection.activity.CollectionAlertDialogType
import com.galbelix.archibien.app.myallocine.common.request.MACDeleteCollectionEntitiesOperationWrapper
import com.galbelix.archibien.app.myallocine.common.search.activity.MACProductionSearchActivity
import com.galbelix.archibien.app.myallocine.common.model.ResponseUserSocialActionContainer
import com.galbelix.archibien.app.review.actions.ClickDeleteReview
import com.galbelix.archibien.app.review.common.ReviewMutationInterface
import com.galbelix.archibien.app.review.viewmodel.ProductionLocalRatingReview
import com.galbelix.archibien.app.review.viewmodel.ReviewRatingSheetContentVM
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.cache.ShouldRefreshRequestManager
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.base.extensions.inMainThread
import com.galbelix.archibien.base.extensions.toastError
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.rx.BaseObserver
import com.galbelix.archibien.base.tagging.ga.ga4AddDeleteToCollectionTracking
import com.galbelix.archibien.base.viewmodel.BaseComposeWithAlertDialogState
import com.galbelix.archibien.common.composable.BottomSheetState
import com.galbelix.archibien.common.composable.DismissAlertDialog

class MACCollectionDetailVM : BaseComposeWithAlertDialogState(), ReviewMutationInterface {
    var userId: String = ""
    var collectionId: String = ""
    /**
     * Assigned from outside; any refresh before assignment throws
     * UninitializedPropertyAccessException, including the sheet callback and onReviewDeleted.
     */
    lateinit var pagingVM: MACCollectionDetailListPagingVM
    var collectionInfoState: MutableState<CollectionInfo> = mutableStateOf(CollectionInfo("", null, null, null))
    /**
     * Set to true whenever the dialog is dismissed or an item deletion is confirmed, so the UI can
     * restore the swiped row; this class never sets it back to false.
     */
    var resetSwipeToDelete = mutableStateOf(false)

    //Rating Review
    var collectionInfo = MutableLiveData<CollectionInfo>()
    /**
     * Assigned once in init, where its update callback is wired to localRatingReview, the list and
     * the sheet.
     */
    val userRatingReviewVM: ReviewRatingSheetContentVM

    private fun openRatingReviewBottomSheet(
        production: Production,
        rating: Float,
        review: String?,
    ) {
        // Data is set before the sheet opens, so the sheet shows the chosen production; with a
        // null bottomSheetState the data is set but no sheet opens.
        userRatingReviewVM.setData(production, rating, review)
        bottomSheetState?.openSheet("review_rating")
    }

    /**
     * Replaced by a fresh record keyed by production id on each ClickRatingReview; while null,
     * every ?. write to it is skipped.
     */
    var localRatingReview: ProductionLocalRatingReview? = null

    //End Of Rating Review
    var modalBottomSheetState: ModalBottomSheetState? = null
    var bottomSheetState: BottomSheetState? = null

    //AlertDialog
    var alertDialogType = mutableStateOf(CollectionAlertDialogType.COLLECTION_DELETE)
    /**
     * Read for the dialog wording, the confirm action and tracking; this class never assigns it,
     * so callers must set it before showCollectionItemDeleteAlertDialog.
     */
    var productionItemToDelete: Production? = null

    init {
        userRatingReviewVM =
            ReviewRatingSheetContentVM().apply {
                // The fourth Boolean is ignored; the new values are copied locally, then the list
                // reloads and the sheet closes.
                onUserRatingReviewUpdated =
                    { rating: Float, review: String?, removed: Boolean, _: Boolean ->
                        localRatingReview?.rating = rating
                        localRatingReview?.review = review
                        localRatingReview?.isRemoved = removed
                        //refresh your stuff
                        pagingVM.refresh(true)
                        bottomSheetState?.closeSheet()
                    }
            }
    }

    /**
     * Returns a lambda for the caller to run rather than acting at once; actions not matched here
     * fall through to the base class.
     */
    override fun getHandler(action: Action): (() -> Unit)? =
        when (action) {
            // add production to collection
            is ClickAddProductionToCollectionAction -> {
                {
                    // open production search screen for collection
                    MACProductionSearchActivity.startActivityMixedProduction(
                        action.context,
                        collectionId,
                    )
                }
            }

            is DismissAlertDialog -> {
                {
                    // Resetting the swipe on dismiss puts the row back, because the item was not
                    // deleted.
                    alertDialogVisibility.value = false
                    resetSwipeToDelete.value = true
                }
            }

            is SwipeToDeleteCollectionItem -> {
                {
                    // hide the alert dialog and reset the swipe action
                    alertDialogVisibility.value = false
                    resetSwipeToDelete.value = true

                    // With a null productionId only the dialog and swipe are reset and no request
                    // is sent.
                    action.productionId?.let {
                        // observe the request result on the main thread
                        val observable =
                            Requester.macDeleteCollectionEntities(
                                MACDeleteCollectionEntitiesOperationWrapper(collectionId, listOf(it)),
                            )
                                .inMainThread()

                        // begin request
                        observable.subscribe(object : BaseObserver<ResponseUserSocialActionContainer>() {
                            // On failure the base handling runs and a toast is shown; the list is
                            // not refreshed and the invalidation flags stay unchanged.
                            override fun onError(e: Throwable) {
                                super.onError(e)
                                toastError()
                            }

                            override fun onSuccess(t: ResponseUserSocialActionContainer) {
                                // tagging
                                productionItemToDelete?.apply {
                                    // Tracking uses productionItemToDelete, not the action's id,
                                    // so nothing is tracked when that field is null.
                                    this.ga4AddDeleteToCollectionTracking(false)
                                }

                                // refresh list
                                pagingVM.refresh(true)
                                // flag to refresh my collection section
                                ShouldRefreshRequestManager.isPersonalCollectionListInvalidated = true
                                // Both flags are raised so the personal collection screens reload
                                // on their next check.
                                ShouldRefreshRequestManager.isPersonalCollectionMACListInvalidated = true
                            }
                        })
                    }
                }
            }

            // Select Rating Review
            is ClickRatingReview -> {
                {
                    // The dialog is hidden first, so the sheet does not open under it; a null
                    // production hides the dialog and does nothing more.
                    alertDialogVisibility.value = false
                    action.production?.let {
                        openRatingReviewBottomSheet(it, action.rating, action.review)
                        // Created after the sheet opens; the sheet callback and onReviewDeleted
                        // then write into this record.
                        localRatingReview = ProductionLocalRatingReview(it.id)
                    }
                }
            }
            // Click to Delete Rating Review
            is ClickDeleteReview -> {
                {
                    action.entityId?.let {
                        // Passes the entity id and season flag through; a null entityId skips the
                        // deletion.
                        this.deleteReview(it, action.isEntitySeason)
                    }
                }
            }

            else -> super.getHandler(action)
        }

    /**
     * Example: counts (2, 1) fill R.string.X__Y with the movie plural and the series plural; (2,
     * 0) gives only the movie plural; (0, 3) gives only the series plural; (0, 0) returns null.
     * Negative counts behave like zero.
     */
    fun moviesAndSeriesCount(
        moviesCount: Int,
        seriesCount: Int,
    ): String? {
        return if (moviesCount > 0 && seriesCount > 0) {
            applicationContext.getString(
                R.string.X__Y,
                applicationContext.resources.getQuantityString(R.plurals.mac_X_movies, moviesCount, moviesCount),
                applicationContext.resources.getQuantityString(R.plurals.mac_X_series, seriesCount, seriesCount),
            )
        } else if (moviesCount > 0) {
            applicationContext.resources.getQuantityString(R.plurals.mac_X_movies, moviesCount, moviesCount)
        } else if (seriesCount > 0) {
            applicationContext.resources.getQuantityString(R.plurals.mac_X_series, seriesCount, seriesCount)
        } else {
            null
        }
    }

    /**
     * Applies the same local update as the sheet callback with rating 0, no review and removed set
     * to true, then reloads the list.
     */
    override fun onReviewDeleted() {
        localRatingReview?.rating = 0f
        localRatingReview?.review = null
        localRatingReview?.isRemoved = true
        // refresh list
        pagingVM.refresh(true)
    }

    /**
     * Every shared dialog field is set, and the message is cleared, because the item-delete dialog
     * writes the same fields and would otherwise leave its text behind.
     */
    fun showCollectionDeleteAlertDialog() {
        alertDialogType.value = CollectionAlertDialogType.COLLECTION_DELETE
        alertDialogTitle.value = applicationContext.getString(R.string.mac_sure_to_delete_collection)
        alertDialogMessage.value = null
        alertDialogConfirmText.value =
            applicationContext.getString(R.string.general_delete_button).uppercase()
        alertDialogDismissText.value =
            applicationContext.getString(R.string.general_cancel_button).uppercase()
        // The confirm action carries the current collectionId, so collectionId must be set before
        // this is called.
        alertDialogConfirmAction.value = ClickDeleteCollectionAction(collectionId)
        alertDialogVisibility.value = true
    }

    fun showCollectionItemDeleteAlertDialog() {
        alertDialogType.value = CollectionAlertDialogType.COLLECTION_ITEM_DELETE
        val entityTypeText =
            if (productionItemToDelete?.isMovie() == true) {
                applicationContext.getString(R.string.reviews_friends_this_movie_subtitle)
            } else {
                applicationContext.getString(R.string.reviews_friends_this_tvshow_subtitle)
            }
        alertDialogTitle.value = applicationContext.getString(R.string.mac_sure_to_delete_item_collection, entityTypeText)
        // Null when no item is set, which leaves the dialog without a message.
        alertDialogMessage.value = productionItemToDelete?.title
        alertDialogConfirmText.value =
            applicationContext.getString(R.string.general_delete_button).uppercase()
        alertDialogDismissText.value =
            applicationContext.getString(R.string.general_cancel_button).uppercase()
        alertDialogConfirmAction.value =
            SwipeToDeleteCollectionItem(collectionId, productionItemToDelete?.id)
        alertDialogVisibility.value = true
    }
}
