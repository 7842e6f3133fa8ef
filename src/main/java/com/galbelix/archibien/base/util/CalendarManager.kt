/*
 * Builds ACTION_EDIT intents that open a new-event screen prefilled with start, end, title and
 * location, either from a Showtime or from raw values. It also maps the running application to a
 * release-day number.
 */
package com.galbelix.archibien.base.util

import android.content.Intent
import android.provider.CalendarContract
import android.provider.CalendarContract.Events
import com.galbelix.archibien.app.GalbelixApplication
import com.galbelix.archibien.app.showtime.model.Showtime
import com.galbelix.archibien.base.deeplink.isAdoro
import com.galbelix.archibien.base.deeplink.isGalbelix
import com.galbelix.archibien.base.deeplink.isFilmstarts
import com.galbelix.archibien.base.deeplink.isSensa
import java.util.Date

object CalendarManager {
    const val INTENT_CALENDAR_TYPE = "vnd.android.cursor.item/event"

    fun addToCalendar(showtime: Showtime): Intent {
        showtime.run {
            // A missing movie or theater gives a null title or location extra.
            return addToCalendar(startsAt, endAt, movie?.title, theater?.name)
        }
    }

    /**
     * Determine the release day based on the running application
     */
    fun getAppReleaseDay(): Int {
        return when {
            // Any app not matched below falls back to the same value as the Galbelix case.
            GalbelixApplication.APP.isGalbelix -> 4
            // Adoro and Filmstarts share one value, so changing it affects both.
            GalbelixApplication.APP.isAdoro || GalbelixApplication.APP.isFilmstarts -> 5
            GalbelixApplication.APP.isSensa -> 6
            else -> 4 // default release day
        }
    }

    fun addToCalendar(beginDate: Date?, endDate: Date?, title: String?, location: String?): Intent {
        val intent = Intent(Intent.ACTION_EDIT)
        intent.type = INTENT_CALENDAR_TYPE
        // Dates go in as epoch milliseconds; a null date stores a null extra instead of leaving
        // the key out.
        intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, beginDate?.time)
        intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endDate?.time)
        intent.putExtra(Events.TITLE, title)
        intent.putExtra(Events.EVENT_LOCATION, location)
        return intent
    }
}
