/*
 * Action carrying, as live data, the showtime to add to the calendar.
 */
package com.galbelix.archibien.app.showtime.actions

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.app.showtime.model.Showtime
import com.galbelix.archibien.base.action.Action

data class ClickAddShowtimeToCalendar(val showtime: MutableLiveData<Showtime>) : Action()
