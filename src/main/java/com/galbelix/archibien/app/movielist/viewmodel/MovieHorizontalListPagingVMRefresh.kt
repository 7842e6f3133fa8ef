package com.galbelix.archibien.app.movielist.viewmodel

import com.galbelix.archibien.app.movielist.request.MovieListQueryWrapper
import com.galbelix.archibien.base.network.store.GraphQLStore

/**
 * Clears all list page cache entries, then reloads through [reload].
 */
internal suspend fun refreshAfterCacheClear(
    param: MovieListQueryWrapper,
    forceReload: Boolean,
    reload: (MovieListQueryWrapper, Boolean) -> Unit
) {
    // Clear first, so the reload fetches fresh pages instead of reading pages cached for this
    // query.
    GraphQLStore.clearAllListPagesFromCache(param)
    reload(param, forceReload)
}
