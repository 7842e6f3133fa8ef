/*
 * Holds the Compose state of a vertical series item with a follow toggle and keeps it across
 * recomposition and configuration changes. The state class can ask for the series' following
 * status on creation and turns follow clicks into follow mutations. It keeps toggleButtonState and
 * toggleButtonType in step whenever a follow change or following data arrives. The remember
 * function builds the state once and saves the toggle value so a rebuilt state gets it back. Once
 * following data lands in isFollowing, it applies that data and clears the saved request flag.
 */
package com.galbelix.archibien.app.myallocine.myseries.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.galbelix.archibien.app.bam.common.FollowSerieMutationInterface
import com.galbelix.archibien.app.bam.common.SeriesIsFollowingDataInterface
import com.galbelix.archibien.app.bam.common.requestProgressionData
import com.galbelix.archibien.app.myallocine.common.actions.MACSerieFollowUnfollowItemClick
import com.galbelix.archibien.app.production.state.ProductionItemParams
import com.galbelix.archibien.app.production.state.ProductionPosterPillsType
import com.galbelix.archibien.app.production.state.ProductionVerticalItemParams
import com.galbelix.archibien.app.production.state.ProductionVerticalItemSecondLineType
import com.galbelix.archibien.app.production.state.ProductionVerticalItemState
import com.galbelix.archibien.app.production.state.ProductionVerticalItemThirdLineType
import com.galbelix.archibien.app.production.state.ProductionVerticalItemToggleButtonType
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.base.action.Action
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable

class MACSeriesFollowVerticalItemState(
    serie: Series,
    useSmallButton: Boolean = false,
    shouldRequestSeriesIsFollowing: Boolean,
    val isWantToSeeAfterUnfollow: Boolean = false,
) : ProductionVerticalItemState(
    production = serie,
    verticalItemParams = ProductionVerticalItemParams(
        secondLineType = ProductionVerticalItemSecondLineType.CREDIT,
        thirdLineType = ProductionVerticalItemThirdLineType.DURATION,
        toggleButtonType = if (useSmallButton) ProductionVerticalItemToggleButtonType.FOLLOW_SMALL else ProductionVerticalItemToggleButtonType.FOLLOW,
        posterParams = ProductionItemParams(pillsType = ProductionPosterPillsType.USER_RATING)
    )
),
    FollowSerieMutationInterface, SeriesIsFollowingDataInterface {

    /**
     * Null until following data has been received; the composable watches this value to know when
     * to set up the button.
     */
    val isFollowing : MutableState<Boolean?>


    init {
        if (shouldRequestSeriesIsFollowing) {
            requestProgressionData(serie.id)
        }
        isFollowing = mutableStateOf(null)
    }

    /**
     * A follow/unfollow click becomes a handler that passes the toggle value as it stands at click
     * time, along with the series and the want-to-see flag; any other action goes to the parent.
     */
    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {
            is MACSerieFollowUnfollowItemClick -> {
                {
                    updateFollowStatus(toggleButtonState.value, data as Series, isWantToSeeAfterUnfollow)
                }
            }
            else -> {
                super.getHandler(action)
            }
        }
    }

    override fun onFollowStatusChanged(follow: Boolean) {
        // Keeps the checked value and the button look together: true shows FOLLOWED and false
        // shows FOLLOW.
        toggleButtonState.value = follow
        toggleButtonType.value = if (follow) ProductionVerticalItemToggleButtonType.FOLLOWED else  ProductionVerticalItemToggleButtonType.FOLLOW
    }

    override fun onSeriesIsFollowingDataReceived(isFollowing: Boolean) {
        this.isFollowing.value = isFollowing
        toggleButtonState.value = isFollowing
        toggleButtonType.value = if (isFollowing) ProductionVerticalItemToggleButtonType.FOLLOWED else  ProductionVerticalItemToggleButtonType.FOLLOW
    }
}

@Composable
fun rememberMACSeriesFollowVerticalItemState(
    serie: Series,
    isSelected: Boolean = false,
    shouldRequestSeriesFollowing: Boolean = false,
    isSelectable: Boolean = false
): MACSeriesFollowVerticalItemState {

    // Saved per series id, so a new id starts again from the argument. After a configuration
    // change, the saved false stops the rebuilt state from requesting the status again.
    val internalshouldRequestSeriesFollowingInfo = rememberSaveable(serie.id) {
        mutableStateOf(shouldRequestSeriesFollowing)
    }

    // Creates state instance if doesn't exist, which is kept on recomposition
    val state = remember {
        // No remember keys: the state is built once from the first call's arguments, and later
        // changes to serie don't rebuild it.
        MACSeriesFollowVerticalItemState(
            serie,
            shouldRequestSeriesIsFollowing = internalshouldRequestSeriesFollowingInfo.value
        )
    }

    // Persists follow-unfollow button state when config change, after recomposition
    val isFollowing = rememberSaveable(state.toggleButtonState.value) {
        state.toggleButtonState.value
    }
    // Writes the saved value back into the state, which matters when the state has just been
    // rebuilt after a configuration change.
    LaunchedEffect(isFollowing) {
        state.toggleButtonState.value = isFollowing
    }

    // when series following info data is received, initiates the button state
    val isFollowingData = state.isFollowing.value
    // Keyed on the received value, so this runs again when the data moves from null to a value or
    // changes; the null check skips the first run.
    LaunchedEffect(isFollowingData) {
        if (state.isFollowing.value != null) {
            // initiates button state with the saved following state
            state.onSeriesIsFollowingDataReceived(isFollowing)

            // next recomposition, button state is initiated - must not be initiated again
            internalshouldRequestSeriesFollowingInfo.value = false
        }
    }

    return state
}
