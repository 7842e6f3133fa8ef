/*
 * Single-request version of the list wrapper: it caches the operation built from its builder,
 * rebuilds it after any access to the builder, and derives a cache key and a hash from the
 * operation's name and variables. Unlike the list version, Request may be any Operation, the order
 * of the variables is fixed, and hashCode does not log.
 */
package com.galbelix.data.graphql.apollo

import com.galbelix.data.common.extension.normalize
import com.galbelix.data.graphql.requests.BaseGraphQLRequest
import com.apollographql.apollo.api.Operation

abstract class ApolloQueryWrapper<Data : Operation.Data, Variables : Operation.Variables, Request : Operation<Data, Data, Variables>>(
        private val builder: ApolloQueryBuilder<Data, Variables, Request>)
    : BaseGraphQLRequest {

    var builderDirty = true

    // Rebuilt from the builder whenever it may have been modified
    var finalQuery: Request = builder.build()
        get() {
            if (builderDirty) {
                field = builder.build()
                builderDirty = false
            }
            return field
        }

    /**
     * Marks the cached query stale before handing out the builder, since callers may change it.
     */
    fun getBuilderWrapper(): ApolloQueryBuilder<Data, Variables, Request> {
        builderDirty = true
        return builder
    }

    @get:JvmName("builderWrapper")
    val builderWrapper: ApolloQueryBuilder<Data, Variables, Request>
        get() = getBuilderWrapper()

    /**
     * Joins the name with the variable values, scalars first in map order, then collections; e.g.
     * Item with {ids=[4], id=7} gives Item_7_[4] before normalizing.
     */
    fun cacheKey(): String {
        val sortedQueryVariables = finalQuery.variables().valueMap().toList()
                .sortedBy { (_, value) -> value is Collection<*> }

        val key = finalQuery.name().name()
                .plus("_")
                .plus(sortedQueryVariables.joinToString(separator = "_") {
                    "${it.second}"
                })

        return key.normalize().take(CACHE_KEY_MAX_LENGTH) // take at most 255 characters.
    }

    override fun hashCode() = finalQuery.variables().valueMap().hashCode() + finalQuery.name().hashCode()

    companion object {
        const val CACHE_KEY_MAX_LENGTH = 255
    }
}
