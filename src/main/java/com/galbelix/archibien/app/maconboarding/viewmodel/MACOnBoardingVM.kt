/*
 * Holds an IntWrapper in the inherited data stream and derives the skip button label from it,
 * while handing that same data to the action that runs when the button is pressed.
 */
package com.galbelix.archibien.app.maconboarding.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.galbelix.archibien.R
import com.galbelix.archibien.app.maconboarding.pages.action.SkipFinishAction
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.galbelix.archibien.common.model.IntWrapper

class MACOnBoardingVM : SingleAsyncUpdatableBindingVM<IntWrapper>() {

    val skipButtonText: LiveData<String> = data.map { goalsWrapper: IntWrapper ->
        if (goalsWrapper.value == 4) {
            getString(R.string.mac_onboarding_terminate_button)
        } else {
            getString(R.string.mac_onboarding_skip_button)
        }
    }

    fun skipButtonAction(): SkipFinishAction {
        return SkipFinishAction(data)
    }
}
