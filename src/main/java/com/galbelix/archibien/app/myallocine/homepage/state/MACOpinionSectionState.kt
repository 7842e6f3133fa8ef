/*
 * Holds the opinions section of a profile page: a list view model created with the state, a
 * selected review that starts empty, and a production holder. launchStateRequests passes an id to
 * the list view model so it loads its reviews.
 */
package com.galbelix.archibien.app.myallocine.homepage.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.app.myallocine.macOpinion.viewmodel.MACOpinionSimpleListVM
import com.galbelix.archibien.app.reviewlist.state.MACFolloweeReviewItemState
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.state.BaseLoadStateAwareState
import com.galbelix.archibien.base.viewmodel.LoadState

@Stable
class MACOpinionSectionState(pageLoadState: MutableState<LoadState>) : BaseLoadStateAwareState(pageLoadState) {
    val opinionListVM = MACOpinionSimpleListVM()
    val selectedReview = mutableStateOf<MACFolloweeReviewItemState?>(null)
    val production = MutableLiveData<Production>()

    /**
     * Reuses the same view model on each call, so repeated calls start it again.
     */
    fun launchStateRequests(id: String) {
        opinionListVM.start(id)
    }
}
