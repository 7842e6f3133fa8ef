/*
 * Drives an add/remove toggle that puts a Production into the collection `collectionId`, or takes
 * it out. `shouldButtonBeOn` sets the starting state. Placeholder productions ask the server for
 * it, and the rest read it from their own interaction data. `updateButtonStatus` picks the request
 * from the current state, sends an analytics tag, flips `isOn` at once and then subscribes. A
 * failed request flips the state back, and a successful one marks the collection caches as stale.
 */
package com.galbelix.archibien.app.myallocine.common.viewmodel.social.button

import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.common.model.ResponseUserSocialActionContainer
import com.galbelix.archibien.app.myallocine.common.request.MACAddCollectionEntitiesOperationWrapper
import com.galbelix.archibien.app.myallocine.common.request.MACDeleteCollectionEntitiesOperationWrapper
import com.galbelix.archibien.app.myallocine.mycollections.personal.request.MACPersonalCollectionsListQueryWrapper
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.cache.ShouldRefreshRequestManager
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.extensions.inMainThread
import com.galbelix.archibien.base.extensions.toastError
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.model.metainfo.GATagger
import com.galbelix.archibien.base.network.MetaInfoRequester
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.rx.BaseObserver
import com.galbelix.archibien.base.tagging.TaggingModule
import com.gardenor.analytics.ga.Category

import io.reactivex.rxkotlin.addTo

class AddToCollectionButtonVM(
    val collectionId: String
) :
    BaseMACButtonVM<@JvmSuppressWildcards Production>() {

    override val iconOff: Int?
        get() = R.drawable.ic_card_small_plus
    override val textOff: String?
        get() = getString(R.string.add)
    override val textOn: String?
        get() = getString(R.string.added)

    override fun updateButtonStatus(action: Action) {
        // These guards return without a word when there is no production id or no signed-in user
        // with an id, so a tap then has no effect.
        val production = data.value ?: return
        production.id ?: return
        val currentUser = UserSharedPreferences.currentUser ?: return
        currentUser.id ?: return

        // The request is chosen before `isOn` is flipped below. A button that is on sends a delete
        // and one that is off sends an add.
        val single = if (isOn.value == true) {
            Requester.macDeleteCollectionEntities(
                MACDeleteCollectionEntitiesOperationWrapper(
                    collectionId,
                    listOf(data.value?.id!!)
                )
            )
        } else {
            Requester.macAddCollectionEntities(
                MACAddCollectionEntitiesOperationWrapper(
                    collectionId,
                    listOf(data.value?.id!!)
                )
            )
        }

        // The tags also read the state from before the flip. Adds are split into movie and
        // TV-series events and carry the production's meta info, while a removal sends one generic
        // event with none.
        if (isOn.value == false) {
            if (data.value?.isMovie() == true) {
                TaggingModule(MetaInfoRequester.metaInfo(data.value?.id)).tag(
                    GATagger(
                        Category.CRM,
                        "Ratings",
                        "My_Collection_Add_Movie"
                    )
                )
            } else {
                TaggingModule(MetaInfoRequester.metaInfo(data.value?.id)).tag(
                    GATagger(
                        Category.CRM,
                        "Ratings",
                        "My_Collection_Add_TVSeries"
                    )
                )
            }
        } else {
            TaggingModule().tag(GATagger(Category.CRM, "Ratings", "My_Collection_Remove"))
        }

        // The state flips before the network result is known, so the UI responds at once. A null
        // `isOn` stays null.
        isOn.value = isOn.value?.not()

        single.inMainThread().subscribe(object : BaseObserver<ResponseUserSocialActionContainer>() {
            override fun onSuccess(t: ResponseUserSocialActionContainer) {
                // Both invalidation flags are set so that screens reading collection data reload
                // after the change.
                ShouldRefreshRequestManager.isCollectionInvalidated = true
                ShouldRefreshRequestManager.isPersonalCollectionListInvalidated = true
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // A second negation undoes the flip made before the request, so the button shows
                // the server's real state again, and a toast reports the failure.
                isOn.value = isOn.value?.not()
                toastError()
            }
        })
    }

    override fun shouldButtonBeOn(data: Production) {
        // A placeholder production has no interaction data to read. The membership of this single
        // production is therefore fetched from the user's personal collections list for
        // `collectionId`.
        if (data.isPlaceholder) {
            val currentUser = UserSharedPreferences.currentUser ?: return
            val id = currentUser.id ?: return

            Requester.macPersonalCollectionsList(
                MACPersonalCollectionsListQueryWrapper(
                    id,
                    collectionId,
                    listOf(data.id)
                )
            )
                .inMainThread()
                .subscribe({
                    // The button is on only when the first list entry reports exactly one matching
                    // entity. Errors are ignored and leave `isOn` as it was, and the subscription
                    // is disposed with `compositeDisposable`.
                    isOn.value = it?.dataList?.get(0)?.hasEntity?.totalCount == 1
                }, {})
                .addTo(compositeDisposable)

        } else {
            // When interaction data is missing, the button defaults to off.
            isOn.value = data.macUserInteractions?.isInCollection ?: false
        }
    }
}
