/*
 * Action subclass carrying a MutableLiveData<Theater>, letting a receiver read or set the current
 * Theater.
 */
package com.galbelix.archibien.app.theater.action

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.app.theater.model.Theater
import com.galbelix.archibien.base.action.Action

data class ClickMACUserTheater(val theater: MutableLiveData<Theater>) : Action()
