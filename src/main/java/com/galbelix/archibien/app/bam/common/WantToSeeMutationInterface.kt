/*
 * Toggles whether a production is on the user's want-to-see list by sending a request, then reacts
 * to the server's response. updateWantToSee picks a delete or add request from the current state
 * and subscribes an observer built by wantToSeeMutationObserver. On success the observer marks
 * cached lists and user data for refresh, works out from the response whether the entity was
 * added, notifies the implementer, adjusts the stored total and sends an analytics event. On error
 * it only shows a toast.
 */
package com.galbelix.archibien.app.bam.common

import androidx.core.os.bundleOf

import com.galbelix.archibien.app.bam.model.Bam
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.movie.model.ga4EntityName
import com.galbelix.archibien.app.myallocine.common.model.ResponseUserSocialActionContainer
import com.galbelix.archibien.app.myallocine.common.request.MACAddWantToSeeOperationWrapper
import com.galbelix.archibien.app.myallocine.common.request.MACDeleteWantToSeeOperationWrapper
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.app.series.model.ga4EntityName
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.extensions.toastError
import com.galbelix.archibien.base.cache.ShouldRefreshRequestManager
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.model.metainfo.GA4Tagger
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.rx.BaseObserver
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.tagging.batch.BatchAttributeTagger

interface WantToSeeMutationInterface {

    /**
     * Implementers get true after an add and false after a removal, only once the request has
     * succeeded.
     */
    fun onWantToSeeChanged(wantToSee: Boolean)

    fun wantToSeeMutationObserver(
        entity: Production
    ): BaseObserver<ResponseUserSocialActionContainer> {
        return object : BaseObserver<ResponseUserSocialActionContainer>() {
            /**
             * A failed request leaves the refresh flags, the stored count and the implementer's
             * state untouched.
             */
            override fun onError(e: Throwable) {
                toastError()
            }

            override fun onSuccess(t: ResponseUserSocialActionContainer) {
                // These flags are set on every success, for both adds and removals.
                ShouldRefreshRequestManager.isSeenMovieListInvalidated = true
                ShouldRefreshRequestManager.isWantToSeeMovieListInvalidated = true
                ShouldRefreshRequestManager.isUserInvalidated = true
                // No deleted entries means the entity was added
                val isAdded = t.mutationDeleteOutputList.isNullOrEmpty()
                this@WantToSeeMutationInterface.onWantToSeeChanged(isAdded)
                if (isAdded) {
                    // The count is read and then written back, so a stored 4 becomes 5 after an
                    // add or 3 after a removal. Batch tagging happens only for adds.
                    UserSharedPreferences.setWantToSeeTotalCount(UserSharedPreferences.getWantToSeeTotalCount() + 1)
                    BatchAttributeTagger().tagBatchWantToSeeCustomData(entity)
                } else {
                    UserSharedPreferences.setWantToSeeTotalCount(UserSharedPreferences.getWantToSeeTotalCount() - 1)
                }
                this@WantToSeeMutationInterface.ga4Tracking(isAdded, entity)
            }
        }
    }

    fun ga4Tracking(wantToSee: Boolean, entity: Production) {
        // A production that is neither a movie nor a series gets a null name.
        val entityName = when {
            entity.isMovie() -> (entity as Movie).ga4EntityName()
            entity.isSeries() -> (entity as Series).ga4EntityName()
            else -> null
        }
        TaggingModule().tag(
            GA4Tagger(
                screenOrLabelName = "social_action_click",
                parameters = bundleOf().apply {
                    putString("social_action_type", "want_to_see")
                    putString("social_action_update_type", if (wantToSee) "add" else "delete")
                    // When the name is null, the entity key is left out and the event carries only
                    // the action type and the update type.
                    entityName?.let {
                        putString(
                            if (entity.isMovie()) "movie_entity" else "series_entity",
                            it,
                        )
                    }
                },
                type = GA4Tagger.GA4TaggerType.EVENT
            )
        )
    }

    // This method send a MAC request to add the entity in Want to see or remove it based on its current state
    fun updateWantToSee(userAction: Bam, entity: Production) {
        // If the action already reports want-to-see, the entity is removed, otherwise it is added.
        // Each request carries just this one id.
        if (userAction.wantToSee()) {
            Requester.macDeleteWantToSee(
                MACDeleteWantToSeeOperationWrapper(
                    listOf(
                        entity.id
                    )
                )
            ).subscribe(wantToSeeMutationObserver(entity))
        } else {
            Requester.macAddWantToSee(
                MACAddWantToSeeOperationWrapper(
                    listOf(
                        entity.id
                    )
                )
            ).subscribe(wantToSeeMutationObserver(entity))
        }
    }
}
