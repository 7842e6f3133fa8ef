/*
 * Countdown click action wrapping the countdown model's LiveData, so handlers see its latest
 * value.
 */
package com.galbelix.archibien.common.ads.actions

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.ads.model.CountdownModel

data class ClickCountdown(val countdown: MutableLiveData<CountdownModel>) : Action()
