/*
 * Upsell ticket purchase action carrying its showtime as live data.
 */
package com.galbelix.archibien.app.showtime.actions

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.app.showtime.model.Showtime
import com.galbelix.archibien.base.action.Action

data class ClickBuyUpsellShowtimeTicket(val showtime: MutableLiveData<Showtime>) : Action()
