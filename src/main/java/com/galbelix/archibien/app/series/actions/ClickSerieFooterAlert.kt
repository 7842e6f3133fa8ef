/*
 * An Action carrying a MutableLiveData of Series, exposed through the property named serie.
 */
package com.galbelix.archibien.app.series.actions

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.base.action.Action

data class ClickSerieFooterAlert(val serie: MutableLiveData<Series>) : Action()
