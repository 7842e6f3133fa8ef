/*
 * Lazily builds one shared API; set graphBaseUrl before first reading api.
 */
package com.galbelix.data.graphql.apollo

object ApolloApi {
    var graphBaseUrl: String = ""

    val api: ApolloGraphQL by lazy {
        ApolloApiBuilder().buildApi()
    }
}
