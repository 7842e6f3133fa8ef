/*
 * Wraps a live, mutable Series holder in an Action so it can be dispatched.
 */
package com.galbelix.archibien.app.myallocine.myseries.action

import androidx.lifecycle.MutableLiveData

import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.base.action.Action

data class ClickMacSeriesProgression(val data: MutableLiveData<Series>) : Action()
