/*
 * Holds the Compose state for the friends' actions block. setData copies the action list and its
 * total count into observable fields. It also sets hasFollowSuggestedUser to whether the list has
 * any entry.
 */
package com.galbelix.archibien.app.myallocine.homepage.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf

import com.galbelix.archibien.app.myallocine.macCommunity.model.FolloweesAction
import com.galbelix.archibien.app.myallocine.macCommunity.model.FolloweesActionsList
import com.galbelix.archibien.base.state.BaseLoadStateAwareState
import com.galbelix.archibien.base.viewmodel.LoadState

@Stable
class MACFriendsActionState(pageLoadState: MutableState<LoadState>) :
    BaseLoadStateAwareState(pageLoadState) {
    val actionList: MutableState<List<FolloweesAction>?> = mutableStateOf(null)
    val hasFollowSuggestedUser : MutableState<Boolean> = mutableStateOf(false)
    val totalActionsCount : MutableState<Int?> = mutableStateOf(null)
    fun setData(data: FolloweesActionsList) {
        actionList.value = data.dataList
        hasFollowSuggestedUser.value = data.dataList.isNotEmpty()
        // Stored as the server gives it, not derived from the size of actionList.
        totalActionsCount.value = data.totalCount
    }
}
