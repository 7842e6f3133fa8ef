/*
 * Action carrying a MutableLiveData of UserReview; handlers receive the shared holder, so its
 * value may change after the action is built.
 */
package com.galbelix.archibien.app.review.actions

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.app.review.model.UserReview
import com.galbelix.archibien.base.action.Action

@StabilityInferred(parameters = 1)
data class ClickUserReviewUser(
    val review: MutableLiveData<UserReview>
) : Action()
