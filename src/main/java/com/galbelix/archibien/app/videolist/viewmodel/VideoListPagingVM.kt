/*
 * Paging view model whose data source is a VideoListDataSource built from the query wrapper and
 * the optional sponsored video given at construction.
 */
package com.galbelix.archibien.app.videolist.viewmodel

import com.galbelix.archibien.app.video.model.Video
import com.galbelix.archibien.app.videolist.request.VideoListDataSource
import com.galbelix.archibien.app.videolist.request.VideoListQueryWrapper
import com.galbelix.archibien.base.list.viewmodel.BasePagingListVM

open class VideoListPagingVM(queryWrapper: VideoListQueryWrapper, val sponsoredVideo: Video? = null) : BasePagingListVM<Video, VideoListQueryWrapper, VideoListDataSource>(queryWrapper) {

    /**
     * Every source created here shares the sponsoredVideo fixed when this view model was built.
     */
    override fun getDatasource(queryWrapper: VideoListQueryWrapper): VideoListDataSource {
        return VideoListDataSource(queryWrapper, sponsoredVideo)
    }
}
