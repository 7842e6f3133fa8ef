/*
 * Holds the channel and the first and last airing dates of a series, filled by Gson from the JSON
 * keys named in the annotations; any field left out of the JSON stays null.
 */
package com.galbelix.archibien.app.series.model

import com.galbelix.archibien.app.broadcast.model.Channel
import com.galbelix.archibien.common.model.PartialDate
import com.google.gson.annotations.SerializedName

class SeriesOriginalBroadcast {
    @SerializedName("channel")
    var channel: Channel? = null
    @SerializedName("firstAiredDate")
    var firstAiredDate: PartialDate? = null
    @SerializedName("lastAiredDate")
    var lastAiredDate: PartialDate? = null
}
