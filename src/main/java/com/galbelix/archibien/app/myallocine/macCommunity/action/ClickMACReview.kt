/*
 * Action carrying a clicked review as mutable LiveData, so a receiver can observe or change it.
 */
package com.galbelix.archibien.app.myallocine.macCommunity.action

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.app.user.model.Review
import com.galbelix.archibien.base.action.Action

class ClickMACReview(val review: MutableLiveData<Review>): Action()
