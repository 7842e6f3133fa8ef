/*
 * Toggles whether the user follows a series through the remote API, and on unfollow can also mark
 * the series as want-to-see. updateFollowStatus chooses unfollow or follow from the current state
 * and subscribes an observer from followUnfollowMutationObserver. That observer invalidates the
 * follow and seen-series caches, tags analytics and reports the new state to
 * onFollowStatusChanged. After an unfollow with wantToSee set, it chains a want-to-see request
 * observed by wantToSeeMutationObserver.
 */
package com.galbelix.archibien.app.bam.common

import com.galbelix.archibien.app.myallocine.common.model.ResponseUserSocialActionContainer
import com.galbelix.archibien.app.myallocine.common.request.MACAddWantToSeeOperationWrapper
import com.galbelix.archibien.app.myallocine.common.request.MACFollowSerieOperationWrapper
import com.galbelix.archibien.app.myallocine.common.request.MACUnfollowSerieOperationWrapper
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.base.cache.ShouldRefreshRequestManager
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.rx.BaseObserver
import com.galbelix.archibien.base.tagging.batch.BatchAttributeTagger
import com.galbelix.archibien.base.tagging.ga.tagGA4FollowTracking

interface FollowSerieMutationInterface {

    fun updateFollowStatus(
        follow: Boolean,
        entity: Series,
        wantToSee: Boolean = true,
    ) {
        // follow is the current state: true means the series gets unfollowed
        if (follow) {
            Requester.macUnfollowSerie(
                MACUnfollowSerieOperationWrapper(
                    listOf(entity.id)
                )
            )
                .subscribe(followUnfollowMutationObserver(entity, false, wantToSee))
        } else {
            // The follow path never chains a want-to-see request. wantToSee keeps its default
            // here, but it is read only when follow is false.
            Requester.macFollowSerie(
                MACFollowSerieOperationWrapper(listOf(entity.id))
            )
                .subscribe(followUnfollowMutationObserver(entity, true))
        }
    }

    fun onFollowStatusChanged(follow: Boolean)

    fun wantToSeeMutationObserver(entity: Series)
            : BaseObserver<ResponseUserSocialActionContainer> {
        // A failed want-to-see request does not affect onFollowStatusChanged, because that call is
        // made by the follow observer before this request finishes or regardless of its result.
        return object : BaseObserver<ResponseUserSocialActionContainer>() {
            override fun onSuccess(t: ResponseUserSocialActionContainer) {
                BatchAttributeTagger().tagBatchWantToSeeCustomData(entity)
                ShouldRefreshRequestManager.isFollowSeriesListInvalidated = true
                ShouldRefreshRequestManager.isSeenSeriesMACListInvalidated = true
            }
        }
    }

    fun followUnfollowMutationObserver(
        entity: Series,
        follow: Boolean,
        wantToSee: Boolean = true
    ): BaseObserver<ResponseUserSocialActionContainer> {
        return object : BaseObserver<ResponseUserSocialActionContainer>() {
            override fun onSuccess(t: ResponseUserSocialActionContainer) {
                if (follow) {
                    ShouldRefreshRequestManager.isFollowSeriesListInvalidated = true
                    ShouldRefreshRequestManager.isSeenSeriesMACListInvalidated = true
                } else {
                    // Example: updateFollowStatus(true, s) unfollows s, and this branch then adds
                    // s to want-to-see. Calling updateFollowStatus(true, s, wantToSee = false)
                    // skips that extra request.
                    if (wantToSee) {
                        Requester.macAddWantToSee(
                            MACAddWantToSeeOperationWrapper(listOf(entity.id))
                        )
                            .subscribe(wantToSeeMutationObserver(entity))
                    }
                }
                // These flags are set after every successful follow or unfollow. The chained
                // want-to-see observer raises the same two flags again.
                ShouldRefreshRequestManager.isFollowSeriesListInvalidated = true
                ShouldRefreshRequestManager.isSeenSeriesMACListInvalidated = true
                // Analytics
                entity.tagGA4FollowTracking(follow)

                //UI
                onFollowStatusChanged(follow)
            }
        }
    }
}
