/*
 * Holds a date plus a precision string; Gson fills each field from its JSON key and leaves it null
 * when absent.
 */
package com.galbelix.archibien.app.broadcast.model

import com.galbelix.archibien.base.network.model.BaseGraphModelObject
import com.galbelix.data.model.CalendarDate
import com.google.gson.annotations.SerializedName

class PartialDate : BaseGraphModelObject() {

    @SerializedName("date")
    var date: CalendarDate? = null

    @SerializedName("precision")
    var precision: String? = null
}
