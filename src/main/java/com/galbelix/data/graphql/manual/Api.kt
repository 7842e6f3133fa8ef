package com.galbelix.data.graphql.manual

/**
 * The manual GraphQL client, built once on first use from ApolloApi.graphBaseUrl.
 */
internal object Api {
    val graphQL: GraphQL by lazy { GraphApiBuilder.createGraphQL() }
}
