/*
 * Fills the three text lines of a broadcast row: the episode's numbers and title, then the date
 * and time, then the channel name inside a localized sentence.
 */
package com.galbelix.archibien.app.broadcast.viewmodel

import com.galbelix.archibien.R
import com.galbelix.archibien.app.broadcast.model.Broadcast
import com.galbelix.archibien.app.episode.model.numbersAndTitle
import com.galbelix.archibien.base.extensions.toDate
import com.galbelix.archibien.base.util.text.ReadableFormat
import com.galbelix.archibien.common.viewmodel.ThreeLinesTwoButtonsVM

class BroadcastVM : ThreeLinesTwoButtonsVM<Broadcast>() {

    /** Analytics label of this block's clicks, set by the compositor. */
    var gaClickEventLabel: String? = null

    override fun firstLine(data: Broadcast) = data.episode?.numbersAndTitle(context)

    override fun secondLine(data: Broadcast): CharSequence? {
        val formattedDate = ReadableFormat.shortCalendarDateFormat.format(data.date)
        val formattedTime =
            data.broadcastTime?.let { ReadableFormat.hourFormatFromMillis.format(it.toDate()) }

        // The " - " separator is used only when both parts exist. With one part, that part stands
        // alone, and with neither, the line is an empty string, not null.
        val glue = if (formattedDate != null && formattedTime != null) " - " else ""

        return "${formattedDate ?: ""}$glue${formattedTime ?: ""}"
    }

    /**
     * Null when the channel or its name is missing.
     */
    override fun thirdLine(data: Broadcast): CharSequence? =
        data.channel?.name?.let { context.getString(R.string.broadcasting_on, it) }
}
