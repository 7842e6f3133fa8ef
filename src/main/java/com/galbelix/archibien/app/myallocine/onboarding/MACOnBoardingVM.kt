/*
 * Holds the onboarding page index and derives the skip button's label from it: index 4, the last
 * page, reads finish and any other index reads skip. The button's action is a SkipFinishAction,
 * which the compositor turns into closing the activity.
 */
package com.galbelix.archibien.app.myallocine.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.onboarding.pages.action.SkipFinishAction
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.galbelix.archibien.common.model.IntWrapper

class MACOnBoardingVM : SingleAsyncUpdatableBindingVM<IntWrapper>() {

    /**
     * Recomputed whenever data changes, e.g. after the compositor restarts this view model with a
     * new page index.
     */
    val skipButtonText: LiveData<String> =
        Transformations.map(data) {
            if (it.value == 4) {
                getString(R.string.mac_onboarding_finish)
            } else {
                getString(R.string.mac_onboarding_skip)
            }
        }

    fun skipButtonAction(): SkipFinishAction = SkipFinishAction()
}
