/*
 * Defines an Action event that carries a MutableLiveData holder of a Series.
 */
package com.galbelix.archibien.app.series.actions

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.base.action.Action

data class ClickOnSeriesPrologue(val series: MutableLiveData<Series>) : Action()
