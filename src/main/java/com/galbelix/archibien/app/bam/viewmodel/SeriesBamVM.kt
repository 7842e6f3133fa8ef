/*
 * Series-specific view model built on BamVM: it mirrors a series' follow status into Compose
 * state, derives how many seasons have left the TO_COME status, and routes a progression click to
 * the progression screen. Follow and want-to-see mutations run through the
 * FollowSerieMutationInterface defaults, and their onFollowStatusChanged callback writes the
 * toggle state that the UI reads.
 */
package com.galbelix.archibien.app.bam.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf

import com.galbelix.archibien.app.bam.common.FollowSerieMutationInterface
import com.galbelix.archibien.app.myallocine.common.model.ResponseUserSocialActionContainer
import com.galbelix.archibien.app.myallocine.common.actions.MACSerieListItemProgressionClick
import com.galbelix.archibien.app.myallocine.myseries.progression.activity.MACMySeriesProgressionActivity
import com.galbelix.archibien.app.season.model.ProductionStatus
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.rx.BaseObserver

class SeriesBamVM : BamVM(), FollowSerieMutationInterface {

    /**
     * Set from onFollowStatusChanged; it holds false until the first follow result arrives.
     */
    val followingToggleState: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Recomputes whenever production changes. It is null when production is not a Series or has no
     * season list; otherwise it counts the seasons whose status is not TO_COME. For example, three
     * seasons with one TO_COME give 2.
     */
    val seasonsProgressionCount: State<Int?> = derivedStateOf {
        (production.value as? Series)?.seasons?.dataList?.count {
            (it.status != ProductionStatus.TO_COME)
        }
    }

    //FollowSerieMutationInterface
    override fun followUnfollowMutationObserver(series: Series, follow: Boolean, checked: Boolean): BaseObserver<ResponseUserSocialActionContainer> {
        // The super<FollowSerieMutationInterface> qualifier picks the interface's default body;
        // the overrides below do the same.
        return super<FollowSerieMutationInterface>.followUnfollowMutationObserver(series, follow, checked)
    }
    override fun onFollowStatusChanged(follow: Boolean) {
        followingToggleState.value = follow
    }
    override fun updateFollowStatus(checked: Boolean, series: Series, isProgressionButton: Boolean) {
        super<FollowSerieMutationInterface>.updateFollowStatus(checked, series, isProgressionButton)
    }

    override fun wantToSeeMutationObserver(series: Series): BaseObserver<ResponseUserSocialActionContainer> {
        return super<FollowSerieMutationInterface>.wantToSeeMutationObserver(series)
    }

    //Action
    override fun getHandler(action: Action): (() -> Unit)? {
        // Returns a deferred handler rather than running it. A progression click opens the
        // progression activity for the clicked series, passing the stored user's id, which may be
        // null. Every other action falls through to BamVM.
        return when (action) {
            is MACSerieListItemProgressionClick -> {
                {
                    MACMySeriesProgressionActivity.startActivity(
                        action.context,
                        action.data.id,
                        UserSharedPreferences.currentUser?.id
                    )
                }
            }
            else -> return super.getHandler(action)
        }
    }
}
