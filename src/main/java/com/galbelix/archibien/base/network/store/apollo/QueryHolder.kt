/*
 * Holds a query string together with the named variables sent along with it.
 */
package com.galbelix.archibien.base.network.store.apollo

data class QueryHolder(
    val query: String,
    val variables: Map<String, Any>
)
