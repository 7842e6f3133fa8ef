/*
 * Holds the collection section's state and shares the page load state through its base class. The
 * paging view model stays null until launchStateRequests gets a user id. Compose readers of
 * collectionPagingVM recompose when it is set.
 */
package com.galbelix.archibien.app.myallocine.homepage.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import com.galbelix.archibien.app.myallocine.mycollections.viewmodel.MACCollectionListVM
import com.galbelix.archibien.base.state.BaseLoadStateAwareState
import com.galbelix.archibien.base.viewmodel.LoadState

@Stable
class MACCollectionSectionState(
    pageLoadState: MutableState<LoadState>
) : BaseLoadStateAwareState(pageLoadState) {

    val collectionPagingVM = mutableStateOf<MACCollectionListVM?>(null)

    fun launchStateRequests(userId: String) {
        // Each call discards any earlier view model and replaces it with a new one.
        collectionPagingVM.value = MACCollectionListVM(userId)
    }
}
