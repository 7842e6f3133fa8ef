/*
 * Horizontal-list variant of the video paging view model that keeps its parent's data source but
 * turns off ad insertion.
 */
package com.galbelix.archibien.app.videolist.viewmodel

import com.galbelix.archibien.app.video.model.Video
import com.galbelix.archibien.app.videolist.request.VideoListQueryWrapper

class VideoHorizontalListPagingVM(queryWrapper: VideoListQueryWrapper, sponsoredVideo: Video? = null): VideoListPagingVM(queryWrapper, sponsoredVideo) {

    override val insertAds = false
}
