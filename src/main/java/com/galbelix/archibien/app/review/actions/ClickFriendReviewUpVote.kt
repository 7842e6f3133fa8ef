package com.galbelix.archibien.app.review.actions

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.app.myallocine.common.model.OpinionContent
import com.galbelix.archibien.base.action.Action

/**
 * Action fired on up-voting a friend review
 */
data class ClickFriendReviewUpVote(val opinion: MutableLiveData<OpinionContent>):Action()
