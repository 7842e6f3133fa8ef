/*
 * Loads a short, unpaged list of a user's followees' actions in a single request and pushes the
 * result into friendActionState, which shares this view model's load state. The observer is added
 * in start and removed in onCleared.
 */
package com.galbelix.archibien.app.myallocine.macCommunity.viewmodel

import androidx.lifecycle.Observer

import com.galbelix.archibien.app.myallocine.homepage.state.MACFriendsActionState
import com.galbelix.archibien.app.myallocine.macCommunity.model.FolloweesActionsList
import com.galbelix.archibien.app.myallocine.macCommunity.request.MACFolloweesActionListQueryWrapper
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.viewmodel.BaseAsyncUpdatableVM
import com.galbelix.archibien.common.config.SingleConfig

class MACFriendsActionEmbedListVM : BaseAsyncUpdatableVM<FolloweesActionsList>() {

    val friendActionState = MACFriendsActionState(loadState)

    private val onDataAvailable = Observer<FolloweesActionsList> { followeesActionsList ->
        friendActionState.setData(followeesActionsList)
    }

    override fun onCleared() {
        super.onCleared()
        data.removeObserver(onDataAvailable)
    }

    /**
     * Unlike the paged activity list, which builds its wrapper from the user id alone, this passes
     * actionsNumber into the query wrapper to limit how many actions are requested.
     */
    fun start(userId: String, actionsNumber: Int) {
        data.observeForever(onDataAvailable)
        super.start(
            SingleConfig(
                Requester.macFolloweesActionsListApollo(
                    MACFolloweesActionListQueryWrapper(userId, actionsNumber)
                )
            )
        )
    }
}
