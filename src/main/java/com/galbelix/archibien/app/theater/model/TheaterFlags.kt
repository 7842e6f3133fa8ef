/*
 * Nullable booking and preview flags; Theater.isBookable counts hasBooking as set only when it is
 * exactly true.
 */
package com.galbelix.archibien.app.theater.model

import com.galbelix.archibien.base.network.model.BaseGraphModelObject
import com.google.gson.annotations.SerializedName

class TheaterFlags : BaseGraphModelObject() {

    @SerializedName("hasBooking")
    var hasBooking: Boolean? = null

    @SerializedName("hasPreview")
    var hasPreview: Boolean? = null


}
