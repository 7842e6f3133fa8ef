/*
 * Gson model of the top-level "errors" array in a GraphQL response.
 */
package com.galbelix.archibien.base.network.store.error.model

import com.google.gson.annotations.SerializedName

class GraphQLErrors {

    @SerializedName("errors")
    val graphQLErrors: List<GraphQLError>? = null

    /**
     * Throws if the list is null or empty, so callers must only use it when errors are known to
     * exist.
     */
    fun getFirstError(): GraphQLError = graphQLErrors!![0]
}
