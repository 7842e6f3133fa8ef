/*
 * An Action wrapping a MutableLiveData of Series; receivers share that same holder object, not a
 * copy.
 */
package com.galbelix.archibien.app.series.actions

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.base.action.Action

data class ClickSerieFooterProduct(val series: MutableLiveData<Series>) : Action()
