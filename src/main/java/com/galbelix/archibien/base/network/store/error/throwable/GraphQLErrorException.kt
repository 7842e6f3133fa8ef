/*
 * Runtime exception that carries the parsed GraphQLErrors, so a catcher can read the server's
 * messages through getGraphQLErrors.
 */
package com.galbelix.archibien.base.network.store.error.throwable

import com.galbelix.archibien.base.network.store.error.model.GraphQLErrors

class GraphQLErrorException(private val graphQLErrors: GraphQLErrors) : RuntimeException("GraphQL onFailure") {
    fun getGraphQLErrors(): GraphQLErrors = graphQLErrors
}
