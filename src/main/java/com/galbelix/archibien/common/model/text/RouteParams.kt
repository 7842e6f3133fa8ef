/*
 * Gson-mapped name/value string pair, each field null when its JSON key is absent.
 */
package com.galbelix.archibien.common.model.text

import com.galbelix.archibien.base.network.model.BaseGraphModelObject
import com.google.gson.annotations.SerializedName

class RouteParams : BaseGraphModelObject() {

    @SerializedName("name")
    var name: String? = null

    @SerializedName("value")
    var value: String? = null
}
