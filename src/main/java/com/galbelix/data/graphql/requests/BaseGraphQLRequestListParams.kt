/*
 * Default paging parameters, serialized by Gson as "after" and "count", with count starting at 10
 * and after at null; equality and hashCode both use exactly these two fields, so equal objects
 * hash alike.
 */
package com.galbelix.data.graphql.requests

import com.google.gson.annotations.SerializedName

open class BaseGraphQLRequestListParams : IBaseGraphQLRequestListParams {

    @SerializedName("after")
    override var after: String? = null

    @SerializedName("count")
    override var count: Int = 10

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so a subclass instance never equals a base
        // instance.
        if (javaClass != other?.javaClass) return false

        other as BaseGraphQLRequestListParams

        if (after != other.after) return false
        if (count != other.count) return false

        return true
    }

    override fun hashCode(): Int {
        var result = count.hashCode()

        result = 31 * result + (after?.hashCode() ?: 0)
        return result
    }
}
