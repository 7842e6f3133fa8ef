/*
 * Holds the suggested followees section of a profile page, whose paging view model stays null
 * until launchStateRequests builds one for a given id.
 */
package com.galbelix.archibien.app.myallocine.homepage.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import com.galbelix.archibien.app.myallocine.macCommunity.request.MACSuggestedFolloweesListQueryWrapper
import com.galbelix.archibien.app.myallocine.macCommunity.viewmodel.MACSuggestedFolloweesListVM
import com.galbelix.archibien.base.state.BaseLoadStateAwareState
import com.galbelix.archibien.base.viewmodel.LoadState

@Stable
class MACSuggestedFolloweesSectionState(pageLoadState: MutableState<LoadState>) : BaseLoadStateAwareState(pageLoadState) {
    val suggestedFolloweesPagingVM = mutableStateOf<MACSuggestedFolloweesListVM?>(null)

    /**
     * Each call builds a new view model from a query wrapper for the id and replaces the previous
     * one, so observers of the state see the new instance.
     */
    fun launchStateRequests(id: String) {
        MACSuggestedFolloweesListVM(MACSuggestedFolloweesListQueryWrapper(id)).let {
            suggestedFolloweesPagingVM.value = it
        }
    }
}
