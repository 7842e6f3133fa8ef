package com.galbelix.archibien.app.videolist.viewmodel

import com.galbelix.archibien.app.video.model.Video
import com.galbelix.archibien.app.videolist.request.VideoListQueryWrapper

/** Paged videos for a vertical list, with native ads of the given ad unit. */
class VideoVerticalListPagingVM(
    pagingConfig: VideoListQueryWrapper,
    val adUnit: Int?,
    sponsoredVideo: Video? = null
) : VideoListPagingVM(pagingConfig, sponsoredVideo) {

    // A null ad unit gives 0, as in the other vertical lists.
    override fun adsUnit(): Int = adUnit ?: 0
}
