/*
 * Defines an action that carries a mutable live-data holder of a showtime.
 */
package com.galbelix.archibien.app.showtime.actions

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.app.showtime.model.Showtime
import com.galbelix.archibien.base.action.Action

/**
 * As a data class, its equals and hashCode come from the showtime holder alone.
 */
data class ClickShowtime(val showtime: MutableLiveData<Showtime>) : Action()
