/*
 * Gson model of one GraphQL error, holding its message and the source locations it points to, each
 * null when absent.
 */
package com.galbelix.archibien.base.network.store.error.model

import com.google.gson.annotations.SerializedName

class GraphQLError {

    @SerializedName("locations")
    var errorLocations: List<ErrorLocation>? = null

    @SerializedName("message")
    var message: String? = null
}
