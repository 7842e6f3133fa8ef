/*
 * Wraps an Apollo query builder as a paged-list request, caching the query built from it and
 * deriving a cache key, a cache path and a hash from that query's name and variables. Any access
 * to the builder through getBuilderWrapper or builderWrapper marks it dirty, so the next read of
 * finalQuery rebuilds the query.
 */
package com.galbelix.data.graphql.apollo

import android.util.Log
import com.galbelix.data.common.extension.normalize
import com.galbelix.data.graphql.requests.BaseGraphQLRequestList
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query

abstract class ApolloListQueryWrapper<Data : Operation.Data, Variables : Operation.Variables, Request : Query<Data, Data, Variables>>(
        private val builder: ApolloQueryBuilder<Data, Variables, Request>)
    : BaseGraphQLRequestList {

    /**
     * Starts true, so the first read of finalQuery builds again even though the initializer has
     * already built once.
     */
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
     * Callers may change the returned builder, so the cached query is marked stale before it is
     * handed out rather than after the change.
     */
    fun getBuilderWrapper(): ApolloQueryBuilder<Data, Variables, Request> {
        builderDirty = true
        return builder
    }

    @get:JvmName("builderWrapper")
    val builderWrapper: ApolloQueryBuilder<Data, Variables, Request>
        get() = getBuilderWrapper()


    /**
     * Uses only the operation name, so every variable set of one query shares this path.
     */
    fun allPagesCachePath(): String = finalQuery.name().name()

    /**
     * Joins the operation name with the variable values only, dropping their names; e.g. name Feed
     * with {ids=[1, 2], page=3} gives Feed_3_[1, 2] before normalizing.
     */
    fun cacheKey(): String {
        val sortedQueryVariables = cacheKeySortedQueryVariables(finalQuery.variables().valueMap())

        val key = finalQuery.name().name()
                .plus("_")
                .plus(sortedQueryVariables.joinToString(separator = "_") {
                    "${it.second}"
                })

        return key.normalize().take(255) // take at most 255 characters.
    }

    /**
     * sortedBy is stable, so scalar values keep map order and come before collection values;
     * subclasses may override the order.
     */
    open fun cacheKeySortedQueryVariables(variables: Map<String, Any?>): List<Pair<String, Any?>> =
            variables.toList().sortedBy { (_, value) -> value is Collection<*> }

    /**
     * Adds the hash of the variable map to the hash of the name object and logs the result on each
     * call.
     */
    override fun hashCode(): Int {
        val hash = finalQuery.variables().valueMap().hashCode() + finalQuery.name().hashCode()
        Log.d("${this.javaClass.canonicalName}", "Query hash = $hash")
        return hash
    }

}
