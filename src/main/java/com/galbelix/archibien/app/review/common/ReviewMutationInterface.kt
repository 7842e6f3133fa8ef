/*
 * Default methods let an implementing class delete its review of an entity and react when the
 * deletion succeeds. deleteReview sends the delete request through Requester and subscribes the
 * observer built by removeReviewMutationObserver. On success the observer calls the implementer's
 * onReviewDeleted and then marks three cached lists in ShouldRefreshRequestManager as invalidated.
 * On error it only logs.
 */
package com.galbelix.archibien.app.review.common

import android.util.Log

import com.galbelix.archibien.app.myallocine.common.model.ResponseUserSocialActionContainer
import com.galbelix.archibien.app.myallocine.common.request.MACDeleteOpinionOperationWrapper
import com.galbelix.archibien.base.cache.ShouldRefreshRequestManager
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.rx.BaseObserver

interface ReviewMutationInterface {

    fun removeReviewMutationObserver(entityId: String, isEntitySeason: Boolean? = false): BaseObserver<ResponseUserSocialActionContainer> {
        return object: BaseObserver<ResponseUserSocialActionContainer>() {
            override fun onSuccess(t: ResponseUserSocialActionContainer) {
                onReviewDeleted()

                // These flags are set after the onReviewDeleted callback, so they are not yet set
                // while it runs.
                ShouldRefreshRequestManager.isOpinionsListInvalidated = true
                ShouldRefreshRequestManager.isSeenSeriesMACListInvalidated = true
                ShouldRefreshRequestManager.isSeenMovieMACListInvalidated = true
            }

            /**
             * On failure onReviewDeleted is not called and no list is marked invalidated.
             */
            override fun onError(e: Throwable) {
                Log.d("error", "error deleting review")
            }
        }
    }

    /**
     * Called only from the success path of the observer above.
     */
    fun onReviewDeleted()

    fun deleteReview(entityId: String, isEntitySeason: Boolean? = false) {
        Requester.macDeleteOpinion(MACDeleteOpinionOperationWrapper(entityId)).subscribe(
            removeReviewMutationObserver(
                entityId,
                isEntitySeason
            )
        )
    }
}
