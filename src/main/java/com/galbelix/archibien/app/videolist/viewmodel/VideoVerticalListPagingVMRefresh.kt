/*
 * Clears every cached list page for the query before refreshing, so the refresh cannot reuse those
 * pages.
 */
package com.galbelix.archibien.app.videolist.viewmodel

import com.galbelix.archibien.app.videolist.request.VideoListQueryWrapper
import com.galbelix.archibien.base.network.store.GraphQLStore

suspend fun VideoVerticalListPagingVM.clearCacheThenRefresh(
    param: VideoListQueryWrapper,
    forceReload: Boolean
) {
    GraphQLStore.clearAllListPagesFromCache(param)
    this.refresh(param, forceReload)
}
