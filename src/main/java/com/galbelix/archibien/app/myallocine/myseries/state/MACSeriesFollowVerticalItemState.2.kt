package com.galbelix.archibien.app.myallocine.myseries.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable

import com.galbelix.archibien.app.series.model.Series

@Composable
fun rememberMACSeriesFollowVerticalItemState(
    serie: Series,
    isSelected: Boolean = false,
    shouldRequestSeriesFollowing: Boolean = false,
    isSelectable: Boolean = false
): MACSeriesFollowVerticalItemState {

    // Keyed on serie.id, so a different series starts from the passed flag again; saved, so it
    // survives configuration changes.
    val internalshouldRequestSeriesFollowingInfo = rememberSaveable(serie.id) {
        mutableStateOf(shouldRequestSeriesFollowing)
    }

    // Creates state instance if doesn't exist, which is kept on recomposition
    val state = remember {
        // No remember keys: the state is built once from the first call's arguments, and later
        // changes to serie or isSelected don't rebuild it.
        MACSeriesFollowVerticalItemState(
            serie,
            isSelected,
            internalshouldRequestSeriesFollowingInfo.value,
            isSelectable
        )
    }

    // Persists follow-unfollow button state when config change, after recomposition
    val isFollowing = rememberSaveable(state.toggleButtonState.value) {
        // Keyed on the toggle value, so each change is saved again and restored after recreation.
        state.toggleButtonState.value
    }
    // Pushes the restored value into the newly built state.
    LaunchedEffect(isFollowing) {
        state.toggleButtonState.value = isFollowing
    }

    // when series following info data is received, initiates the button state
    val isFollowingData = state.isFollowing.value
    LaunchedEffect(isFollowingData) {
        // Skips until following info has arrived.
        if (state.isFollowing.value != null) {
            // initiates button state with the saved following state
            state.onSeriesIsFollowingDataReceived(isFollowing)

            // next recomposition, button state is initiated - must not be initiated again
            internalshouldRequestSeriesFollowingInfo.value = false
        }
    }

    return state
}
