/*
 * Follow or unfollow click action for a series item, carrying its Production.
 */
package com.galbelix.archibien.app.myallocine.common.actions

import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.model.Production

data class MACSerieFollowUnfollowItemClick(
    val data: Production
) : Action()
