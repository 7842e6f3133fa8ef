/*
 * Gson-read holder for a plain list under the list key, with no paging data.
 */
package com.galbelix.data.graphql.manual.model

import com.google.gson.annotations.SerializedName

class GraphQlSmallListContainer<T>() {
    @SerializedName("list")
    var list: List<T>? = null
}
