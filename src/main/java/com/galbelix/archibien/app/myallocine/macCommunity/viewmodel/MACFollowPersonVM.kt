/*
 * Wraps a suggested user that is already known as a load. start feeds that user through
 * Single.just, and the observer passes it, together with the shared followed flag, into
 * followPersonState. The observer is added in start and removed in onCleared.
 */
package com.galbelix.archibien.app.myallocine.macCommunity.viewmodel

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Observer

import com.galbelix.archibien.app.myallocine.homepage.state.MACFollowPersonState
import com.galbelix.archibien.app.user.model.User
import com.galbelix.archibien.base.viewmodel.BaseAsyncUpdatableVM
import com.galbelix.archibien.common.config.SingleConfig

import io.reactivex.Single

class MACFollowPersonVM : BaseAsyncUpdatableVM<User>() {

    private lateinit var hasFollowed: MutableState<Boolean>
    val followPersonState = MACFollowPersonState(loadState)

    private val onDataAvailable = Observer<User> { suggestedUser ->
        followPersonState.setData(suggestedUser, hasFollowed)
    }

    override fun onCleared() {
        super.onCleared()
        data.removeObserver(onDataAvailable)
    }

    /**
     * hasFollowed is lateinit and read by the observer, so it is assigned here before the base
     * start delivers the user.
     */
    fun start(suggestedUser: User, hasFollowedSuggestedUser: MutableState<Boolean>) {
        data.observeForever(onDataAvailable)
        hasFollowed = hasFollowedSuggestedUser
        super.start(SingleConfig(Single.just(suggestedUser)))
    }
}
