package com.galbelix.archibien.app.myallocine.common.actions

import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.model.Production

/**
 * Action fired when user tap on series from the follow unfollow modal.
 */
data class MACSeriesFollowUnfollowModalClick(
    val data: Production
) : Action()
