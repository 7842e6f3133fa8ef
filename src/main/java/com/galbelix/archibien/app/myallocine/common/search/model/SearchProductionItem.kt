/*
 * Gson-mapped search hit that pairs an optional Production with a flag. Because the class has a
 * no-arg constructor, isInCollection stays false when the JSON omits inCollection.
 */
package com.galbelix.archibien.app.myallocine.common.search.model

import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.network.model.BaseGraphModelObject
import com.google.gson.annotations.SerializedName

class SearchProductionItem: BaseGraphModelObject() {
    @SerializedName("production")
    var production: Production? = null

    @SerializedName("inCollection")
    var isInCollection: Boolean = false
}
