package com.galbelix.archibien.base.network.store

import com.galbelix.data.graphql.apollo.ApolloListQueryWrapper
import com.nytimes.android.external.fs3.PathResolver

/**
 * Resolves the offline cache path of a list query from its cache key.
 */
object ApolloListPathResolver :
    PathResolver<ApolloListQueryWrapper<*, *, *>> {
    /**
     * The cache key is used as the file path unchanged, so equal keys share one entry.
     */
    override fun resolve(key: ApolloListQueryWrapper<*, *, *>): String {
        return key.cacheKey()
    }
}
