/*
 * Supplies the two text lines of a yellow button for one Showtime: its start hour, and an end-time
 * line when the showtime has an end.
 */
package com.galbelix.archibien.app.showtime.viewmodel

import com.galbelix.archibien.R
import com.galbelix.archibien.app.showtime.model.Showtime
import com.galbelix.archibien.base.util.text.ReadableFormat
import com.galbelix.archibien.common.viewmodel.YellowButtonVM

class ShowtimeButtonVM : YellowButtonVM<Showtime>() {

    override fun getButtonText(data: Showtime): String? =
        ReadableFormat.rawHourFormat.format(data.startsAt)

    override fun getSecondLineText(data: Showtime): String? {
        // A null endAt returns null, so the button shows no second line.
        return data.endAt?.let {
            context.getString(R.string.end_time, ReadableFormat.rawHourFormat.format(it))
        }
    }
}
