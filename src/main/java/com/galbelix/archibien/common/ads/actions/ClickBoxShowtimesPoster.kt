/*
 * Poster-click action holding the box showtimes LiveData, so data-class equality compares that
 * holder, not a copied model.
 */
package com.galbelix.archibien.common.ads.actions

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.ads.model.graph.BoxShowtimesModel

data class ClickBoxShowtimesPoster(val boxShowtimes: MutableLiveData<BoxShowtimesModel>) : Action()
