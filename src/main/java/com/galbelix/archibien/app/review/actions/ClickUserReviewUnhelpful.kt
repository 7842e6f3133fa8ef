/*
 * Action for an unhelpful click on a user review, carrying its LiveData, not a copy.
 */
package com.galbelix.archibien.app.review.actions

import androidx.lifecycle.MutableLiveData

import com.galbelix.archibien.app.review.model.UserReview
import com.galbelix.archibien.base.action.Action

data class ClickUserReviewUnhelpful(val review: MutableLiveData<UserReview>): Action()
