/*
 * Gson model that pairs a suggestion's type string with an untyped item.
 */
package com.galbelix.archibien.app.search.model

import com.google.gson.annotations.SerializedName

class SearchSuggestion {
    @SerializedName("type")
    var type:String? =null
    @SerializedName("item")
    var item:Any? = null

}
