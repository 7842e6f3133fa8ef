/*
 * Action carrying, as live data, the showtime that is to be shared.
 */
package com.galbelix.archibien.app.showtime.actions

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.app.showtime.model.Showtime
import com.galbelix.archibien.base.action.Action

data class ClickShareShowtime(val showtime: MutableLiveData<Showtime>) : Action()
