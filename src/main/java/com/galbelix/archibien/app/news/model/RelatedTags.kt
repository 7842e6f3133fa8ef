/*
 * Holds a related tag's name read from JSON; it stays null when the key is missing.
 */
package com.galbelix.archibien.app.news.model

import com.galbelix.archibien.base.network.model.BaseGraphModelObject
import com.google.gson.annotations.SerializedName

class RelatedTags : BaseGraphModelObject() {
    @SerializedName("name") var name: String? = null
}
