package com.galbelix.archibien.app.myallocine.common.activities

import androidx.compose.material.DismissState
import androidx.compose.runtime.MutableState

/**
 * Reset swipe in the list if necessary.
 */
internal suspend fun MACProductionListResetSwipe(
    dismissState: DismissState,
    resetSwipe: MutableState<Boolean>
) {
    if (resetSwipe.value) {
        dismissState.reset()
        // Clearing the flag after the reset means one Cancel causes exactly one reset.
        resetSwipe.value = false
    }
}
