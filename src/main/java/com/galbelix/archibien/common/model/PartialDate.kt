/*
 * Gson-mapped date paired with a precision string, built on BaseGraphModelObject.
 */
package com.galbelix.archibien.common.model

import com.galbelix.archibien.base.network.model.BaseGraphModelObject
import com.galbelix.data.model.CalendarDate
import com.google.gson.annotations.SerializedName

/**
 * @property date [CalendarDate] Date
 * @property precision [String] Precision
 */
class PartialDate : BaseGraphModelObject() {
    @SerializedName("date")
    var date: CalendarDate? = null

    /**
     * Free-form String; no precision value is checked here.
     */
    @SerializedName("precision")
    var precision: String? = null
}
