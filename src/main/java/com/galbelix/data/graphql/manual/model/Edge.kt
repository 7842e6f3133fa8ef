/*
 * Edge holding its value directly; GraphQLListContainer wraps and unwraps list items through it.
 */
package com.galbelix.data.graphql.manual.model

data class Edge<T>(
    var node: T,
)
