/*
 * Holds one search hit. node is typed Any, so Gson fills it with generic maps, lists or primitives
 * rather than a model class.
 */
package com.galbelix.archibien.app.myallocine.common.search.model

import com.galbelix.archibien.base.network.model.BaseGraphModelObject
import com.google.gson.annotations.SerializedName

class SearchResult: BaseGraphModelObject() {
    @SerializedName("node")
    var node: Any? = null
}
