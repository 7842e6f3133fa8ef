/*
 * Holds one Gson-mapped box office entry with a value, a cumulative figure and a Publication
 * range. boxOfficeCountry and totalCumul have no SerializedName, so Gson matches them by their
 * field names.
 */
package com.galbelix.archibien.common.model

import com.galbelix.archibien.app.movie.request.BoxOfficeCountry
import com.galbelix.archibien.base.model.Publication
import com.google.gson.annotations.SerializedName

class BoxOffice {

    @SerializedName("value")
    var value: Int? = null

    @SerializedName("cumulative")
    var cumulative: Int? = null

    @SerializedName("range")
    var range: Publication? = null

    var boxOfficeCountry: BoxOfficeCountry? = null

    var totalCumul: Int? = null
}
