/*
 * Wrapper for one JSON entry whose author key nests an Author object.
 */
package com.galbelix.archibien.app.news.model

import com.galbelix.archibien.base.network.model.BaseGraphModelObject
import com.google.gson.annotations.SerializedName

class Authors : BaseGraphModelObject() {

    @SerializedName("author")
    var author: Author? = null
}
