/*
 * Action carrying the mutable live data of a review marked as unhelpful.
 */
package com.galbelix.archibien.app.review.actions

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.app.user.model.Review
import com.galbelix.archibien.base.action.Action

class ClickOpinionUnhelpful(val review: MutableLiveData<Review>):Action()
