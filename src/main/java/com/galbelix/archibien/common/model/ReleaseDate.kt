/*
 * Gson-mapped holder for a nullable calendar date read from the JSON key "date".
 */
package com.galbelix.archibien.common.model

import com.galbelix.data.model.CalendarDate
import com.google.gson.annotations.SerializedName

class ReleaseDate {
    @SerializedName("date")
    var date: CalendarDate? = null
}
