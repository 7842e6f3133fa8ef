/*
 * Holds a route name and its parameter list, filled by Gson, which a TextChildren node references
 * through its route field.
 */
package com.galbelix.archibien.common.model.text

import com.galbelix.archibien.base.network.model.BaseGraphModelObject
import com.google.gson.annotations.SerializedName

class TextRoute : BaseGraphModelObject() {
    @SerializedName("name")
    var name: String? = null

    @SerializedName("params")
    var params: List<RouteParams>? = null
}
