/*
 * Action for a box showtimes CTA click, carrying the mutable LiveData holder rather than a
 * snapshot of the model.
 */
package com.galbelix.archibien.common.ads.actions

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.ads.model.graph.BoxShowtimesModel

data class ClickBoxShowtimesCta(val boxShowtimes: MutableLiveData<BoxShowtimesModel>) : Action()
