/*
 * Action event carrying the holder of the current RatingFilter; the holder is not projected, so it
 * can be read and written.
 */
package com.galbelix.archibien.app.stats.actions

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.app.stats.model.app.RatingFilter
import com.galbelix.archibien.base.action.Action

data class ClickFilterRating(val ratingFilter: MutableLiveData<RatingFilter>): Action()
