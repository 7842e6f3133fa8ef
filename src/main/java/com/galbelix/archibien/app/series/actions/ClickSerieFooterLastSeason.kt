/*
 * An Action carrying a MutableLiveData of Series; its data-class equality and hashCode come from
 * that holder.
 */
package com.galbelix.archibien.app.series.actions

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.base.action.Action

data class ClickSerieFooterLastSeason(val series: MutableLiveData<Series>) : Action()
