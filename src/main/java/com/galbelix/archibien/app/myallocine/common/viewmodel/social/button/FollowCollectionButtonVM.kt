/*
 * Drives a follow/unfollow button for a collection. shouldButtonBeOn asks the server whether the
 * signed-in user follows the collection and sets isOn from the answer. updateButtonStatus sends
 * the follow or unfollow request that matches the current isOn. The toggle is applied to isOn
 * before the request is sent and is undone if the request fails, while a success marks the
 * followed-collections cache as stale. Both paths need a signed-in user, and updateButtonStatus
 * also needs a dataValue with an id.
 */
package com.galbelix.archibien.app.myallocine.common.viewmodel.social.button

import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.common.model.Collection
import com.galbelix.archibien.app.myallocine.common.model.ResponseUserSocialActionContainer
import com.galbelix.archibien.app.myallocine.common.request.MACFollowUserCollectionOperationWrapper
import com.galbelix.archibien.app.myallocine.common.request.MACUnfollowUserCollectionOperationWrapper
import com.galbelix.archibien.app.myallocine.mycollections.followed.request.MACDoIFollowThisCollectionQueryWrapper
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.cache.ShouldRefreshRequestManager
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.extensions.inMainThread
import com.galbelix.archibien.base.extensions.toastError
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.rx.BaseObserver
import io.reactivex.Single

class FollowCollectionButtonVM: BaseMACButtonVM<Collection>() {

    override fun updateButtonStatus(action: Action) {

        // Without a signed-in user id nothing is sent and isOn keeps its value.
        if (UserSharedPreferences.currentUser?.id == null) {
            return
        }

        // The request is chosen from isOn before it is flipped below: true means unfollow, while
        // false or null means follow.
        val requestObservable: Single<ResponseUserSocialActionContainer> = if (isOn.value == true) {
            Requester.macUnfollowUserCollection(
                MACUnfollowUserCollectionOperationWrapper(dataValue!!.id!!)
            )
        } else {
            Requester.macFollowUserCollection(
                MACFollowUserCollectionOperationWrapper(dataValue!!.id!!)
            )
        }

        // Optimistic toggle, reverted if the request fails
        isOn.value = isOn.value?.not()


        requestObservable
            .inMainThread()
            .subscribe(object : BaseObserver<ResponseUserSocialActionContainer>() {
                override fun onSuccess(t: ResponseUserSocialActionContainer) {
                    // Flags the followed-collections list so that it is reloaded the next time it
                    // is needed.
                    ShouldRefreshRequestManager.isFollowedCollectionsInvalidated = true
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Flips isOn back to its value before the tap, undoing the optimistic toggle.
                    isOn.value = isOn.value?.not()
                    toastError()
                }
            })
    }

    override fun shouldButtonBeOn(data: Collection) {
        UserSharedPreferences.currentUser?.let {
            // The button is on only when the query reports exactly one match, so a count of 0 or 2
            // gives off. Any error is swallowed and leaves isOn unchanged.
            Requester.macDoIFollowThisCollection(
                MACDoIFollowThisCollectionQueryWrapper(
                    userId = it.id,
                    collectionId = data.id
                )
            )
                .inMainThread()
                .doOnSuccess { collectionsList ->
                    isOn.value = collectionsList.totalCount == 1
                }
                .subscribe({ }, { })
        }
    }

    override val textOff: String?
        get() = context.getString(R.string.general_follow_button)

    override val textOn: String?
        get() = context.getString(R.string.mac_collections_card_follow_selected_button)
}
