/*
 * An Action event holding a MutableLiveData of Series that receivers can read or replace.
 */
package com.galbelix.archibien.app.series.actions

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.base.action.Action

data class ClickSerie(val series: MutableLiveData<Series>) : Action()
