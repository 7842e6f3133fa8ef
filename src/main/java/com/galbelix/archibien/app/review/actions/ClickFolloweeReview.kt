package com.galbelix.archibien.app.review.actions

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.app.myallocine.macCommunity.model.FolloweesAction
import com.galbelix.archibien.base.action.Action

/**
 * Action fired on clicking a followee review
 */

data class ClickFolloweeReview(val followeesAction: MutableLiveData<FolloweesAction>):Action()
