/*
 * Builds an Apollo operation; the query wrappers call it whenever their cached query is stale.
 */
package com.galbelix.data.graphql.apollo

import com.apollographql.apollo.api.Operation

interface ApolloQueryBuilder<Data : Operation.Data, Variables : Operation.Variables, Request : Operation<Data, Data, Variables>>  {
    fun build(): Request
}
