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

/**
 * Vertical series item with a follow toggle. It keeps the toggle state and button type in sync
 * with follow changes and with fetched follow data.
 */
class MACSeriesFollowVerticalItemState(
    serie: Series,
    useSmallButton: Boolean = false,
    shouldRequestSeriesIsFollowing: Boolean,
    val isWantToSeeAfterUnfollow: Boolean = false,
) : ProductionVerticalItemState(
    data = serie,
    params = ProductionVerticalItemParams(
        secondLineType = ProductionVerticalItemSecondLineType.CREDIT,
        thirdLineType = ProductionVerticalItemThirdLineType.DURATION,
        toggleButtonType = if (useSmallButton) ProductionVerticalItemToggleButtonType.FOLLOW_SMALL else ProductionVerticalItemToggleButtonType.FOLLOW,
        productionItemParams = ProductionItemParams(posterPillsType = ProductionPosterPillsType.USER_RATING)
    )
),
    FollowSerieMutationInterface, SeriesIsFollowingDataInterface {

    val isFollowing : MutableState<Boolean?>


    init {
        // Without this request the toggle keeps the base class default until the user acts on it.
        if (shouldRequestSeriesIsFollowing) {
            requestProgressionData(this, serie.id)
        }
        // Null means the follow status is not known yet.
        isFollowing = mutableStateOf(null)
    }

    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {
            is MACSerieFollowUnfollowItemClick -> {
                {
                    // Passes the toggle's current value, so the mutation works from what the
                    // button shows now.
                    updateFollowStatus(toggleButtonState.value, data as Series, isWantToSeeAfterUnfollow)
                }
            }
            else -> {
                super.getHandler(action)
            }
        }
    }

    /**
     * State and button type are set together so the label always matches the toggle.
     */
    override fun onFollowStatusChanged(follow: Boolean) {
        toggleButtonState.value = follow
        toggleButtonType.value = if (follow) ProductionVerticalItemToggleButtonType.FOLLOWED else  ProductionVerticalItemToggleButtonType.FOLLOW
    }

    override fun onSeriesIsFollowingDataReceived(isFollowing: Boolean) {
        toggleButtonState.value = isFollowing
        toggleButtonType.value = if (isFollowing) ProductionVerticalItemToggleButtonType.FOLLOWED else  ProductionVerticalItemToggleButtonType.FOLLOW
    }
}
