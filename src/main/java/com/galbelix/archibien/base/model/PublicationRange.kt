/*
 * Graph model object holding only a start date, filled by Gson from startsAt.
 */
package com.galbelix.archibien.base.model

import com.galbelix.archibien.base.network.model.BaseGraphModelObject
import com.google.gson.annotations.SerializedName
import java.util.Date

class PublicationRange : BaseGraphModelObject() {

    @SerializedName("startsAt")
    var startsAt: Date? = null
}
