/*
 * Carries a query builder as single-request parameters; unlike the list variant it implements
 * BaseGraphQLRequestParams rather than extending it, and it is open for subclassing.
 */
package com.galbelix.data.graphql.apollo

import com.galbelix.data.graphql.requests.BaseGraphQLRequestParams
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query

open class ApolloVariablesWrapper<Data : Operation.Data, Variables : Operation.Variables, Request : Query<Data, Data, Variables>>(val variables: ApolloQueryBuilder<Data, Variables, Request>)
    : BaseGraphQLRequestParams
