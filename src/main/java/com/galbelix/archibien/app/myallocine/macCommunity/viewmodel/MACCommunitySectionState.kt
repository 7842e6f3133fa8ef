/*
 * Holds the four paging list view models of a user's community section as Compose state, and
 * refreshes the friends-activity list when shared invalidation flags show that a follow list
 * changed. launchStateRequests must run first. Until then every holder is null, so the safe call
 * in the refresh does nothing. The page load state passed in is handed straight to the base class.
 */
package com.galbelix.archibien.app.myallocine.macCommunity.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf

import com.galbelix.archibien.app.myallocine.macCommunity.request.MACFolloweesActionListQueryWrapper
import com.galbelix.archibien.app.myallocine.macCommunity.request.MACSuggestedFolloweesListQueryWrapper
import com.galbelix.archibien.app.myallocine.macProfile.request.MACFolloweesListQueryWrapper
import com.galbelix.archibien.app.myallocine.macProfile.request.MACFollowersListQueryWrapper
import com.galbelix.archibien.base.cache.ShouldRefreshRequestManager
import com.galbelix.archibien.base.state.BaseLoadStateAwareState
import com.galbelix.archibien.base.viewmodel.LoadState

@Stable
class MACCommunitySectionState(pageLoadState: MutableState<LoadState>) :
    BaseLoadStateAwareState(pageLoadState) {

    /**
     * Set by launchStateRequests and reused by the refresh to rebuild the activity query for the
     * same user.
     */
    var userId: String? = null
    val friendsActionPagingVM: MutableState<MACFriendsActionListVM?> = mutableStateOf(null)
    val followeesPagingVM: MutableState<MACFollowersFolloweesPagingVM?> = mutableStateOf(null)
    val followersPagingVM: MutableState<MACFollowersFolloweesPagingVM?> = mutableStateOf(null)
    val suggestedFolloweesPagingVM: MutableState<MACSuggestedFolloweesListVM?> = mutableStateOf(null)

    /**
     * Replaces every holder with a new view model, so calling it again with another id swaps all
     * four lists at once, and Compose readers of these states recompose.
     */
    fun launchStateRequests(userId: String) {
        this.userId = userId

        friendsActionPagingVM.value = MACFriendsActionListVM(
            MACFolloweesActionListQueryWrapper(userId)
        )

        followeesPagingVM.value = MACFollowersFolloweesPagingVM(
            MACFolloweesListQueryWrapper(userId, null)
        )

        followersPagingVM.value = MACFollowersFolloweesPagingVM(
            MACFollowersListQueryWrapper(userId, null)
        )

        suggestedFolloweesPagingVM.value = MACSuggestedFolloweesListVM(
            MACSuggestedFolloweesListQueryWrapper(userId)
        )
    }

    fun refreshFriendsActionPagingVM() {
        // Refreshes only when either follow list was flagged as changed. Otherwise the activity
        // list keeps the pages it has already loaded.
        if (ShouldRefreshRequestManager.isFolloweesListInvalidated
            || ShouldRefreshRequestManager.isFollowersListInvalidated)
        {
            friendsActionPagingVM.value?.refresh(MACFolloweesActionListQueryWrapper(userId))
            // Both flags are cleared even if no activity list exists yet, so a later call will not
            // refresh unless a list is flagged again.
            ShouldRefreshRequestManager.isFolloweesListInvalidated = false
            ShouldRefreshRequestManager.isFollowersListInvalidated = false
            // Raises the user flag for any reader of ShouldRefreshRequestManager, since a change
            // in follows touches the user too.
            ShouldRefreshRequestManager.isUserInvalidated = true
        }
    }
}
