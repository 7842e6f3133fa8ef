/*
 * Action subclass carrying one MutableLiveData<Theater>, so receivers see whichever Theater it
 * holds when handled.
 */
package com.galbelix.archibien.app.theater.action

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.app.theater.model.Theater
import com.galbelix.archibien.base.action.Action

data class ClickTheaterDolby(val theater : MutableLiveData<Theater>) : Action()
