package com.galbelix.archibien.base.network.store

import com.galbelix.data.graphql.apollo.ApolloQueryWrapper
import com.nytimes.android.external.fs3.PathResolver

/**
 * Resolves the offline cache path of a query from its cache key.
 */
object ApolloPathResolver :
    PathResolver<ApolloQueryWrapper<*, *, *>> {
    /**
     * Returns cacheKey unchanged as the path, so separate cache files need distinct keys.
     */
    override fun resolve(key: ApolloQueryWrapper<*, *, *>): String {
        return key.cacheKey()
    }
}
