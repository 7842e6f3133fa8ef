/*
 * Gson model of one airing of an episode on a channel, with its day and its time of day held in
 * separate fields. Its two helpers combine them: one into a localized display string, one into a
 * single Date.
 */
package com.galbelix.archibien.app.broadcast.model

import android.content.Context
import com.galbelix.archibien.R
import com.galbelix.archibien.app.episode.model.Episode
import com.galbelix.archibien.base.extensions.toDate
import com.galbelix.archibien.base.util.text.ReadableFormat
import com.galbelix.data.model.CalendarDate
import com.google.gson.annotations.SerializedName
import org.threeten.bp.Duration
import java.util.Calendar
import java.util.Date

class Broadcast {
    @SerializedName("type")
    var type: BroadcastType? = null

    @SerializedName("episode")
    var episode: Episode? = null

    @SerializedName("channel")
    var channel: Channel? = null

    @SerializedName("date")
    var date: CalendarDate? = null

    @SerializedName("broadcastTime")
    var broadcastTime: Duration? = null

    /**
     * When a part can't be formatted it shows as "-", and a null broadcastTime always gives "-"
     * for the time.
     */
    fun dateAndTime(context: Context): String {
        val formattedDate = ReadableFormat.shortCalendarDateFormat.format(date)
        val formattedTime =
            broadcastTime?.let { ReadableFormat.hourFormatFromMillis.format(it.toDate()) }

        return String.format(
            context.getString(R.string.tvshow_broadcast_episode_date_time),
            formattedDate ?: "-",
            formattedTime ?: "-"
        )
    }

    // Broadcast day with the time of day added on top
    val dateTime: Date? get() {
        val cal = Calendar.getInstance()
        cal.time = date ?: return null
        // Only whole seconds are added, so a broadcastTime of 2 h 30 min adds 9,000 s to date;
        // with no broadcastTime the date comes back as it is.
        broadcastTime?.let { cal.add(Calendar.SECOND, it.seconds.toInt()) }

        return cal.time
    }
}
