/*
 * Exposes one showtime to the layout: isBookable reads false until data holds a showtime, and each
 * click method wraps the data holder itself, not its current value, in the matching action object.
 */
package com.galbelix.archibien.app.showtime.viewmodel

import com.galbelix.archibien.app.showtime.actions.ClickAddShowtimeToCalendar
import com.galbelix.archibien.app.showtime.actions.ClickBuyShowtimeTicket
import com.galbelix.archibien.app.showtime.actions.ClickShareShowtime
import com.galbelix.archibien.app.showtime.model.Showtime
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM

class ShowtimeActionVM : SingleAsyncUpdatableBindingVM<Showtime>() {

    val isBookable: Boolean
        get() = data.value?.isBookable() ?: false

    fun buyClickAction() = ClickBuyShowtimeTicket(data)

    fun calendarClickAction() = ClickAddShowtimeToCalendar(data)

    fun shareClickAction() = ClickShareShowtime(data)
}
