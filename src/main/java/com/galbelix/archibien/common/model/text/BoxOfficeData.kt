/*
 * Gson-mapped box office row: a title with its movie id, integer value and cumulative figures, and
 * a new-entry flag, each null when its key is absent.
 */
package com.galbelix.archibien.common.model.text

import com.galbelix.archibien.base.network.model.BaseGraphModelObject
import com.google.gson.annotations.SerializedName

class BoxOfficeData : BaseGraphModelObject() {

    @SerializedName("title")
    var title: String? = null

    @SerializedName("movie_id")
    var movieId: String? = null

    @SerializedName("value")
    var value: Int? = null

    @SerializedName("cumulative")
    var cumulative: Int? = null

    @SerializedName("is_new")
    var isNew: Boolean? = null
}
