/*
 * Holds the query and screen state for a vertical video list: ad unit, sponsored video, title,
 * segmented list state and emergence trailer operation.
 */
package com.galbelix.archibien.app.videolist.viewmodel

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.app.video.model.Video
import com.galbelix.archibien.app.videolist.request.VideoListQueryWrapper
import com.galbelix.archibien.base.ads.model.graph.OperationMain
import com.galbelix.archibien.base.viewmodel.BaseComposeVM
import com.galbelix.archibien.common.composable.SegmentedListState

open class VideoVerticalListVM(val query: VideoListQueryWrapper) : BaseComposeVM() {

    //ads management
    open fun adUnit(): Int = 0
    /**
     * LiveData, so observers are notified whenever the sponsored video is set or cleared to null.
     */
    val sponsoredVideo: MutableLiveData<Video?> = MutableLiveData<Video?>()

    var title: String? = null
    /**
     * Starts as null and stays null until assigned from outside.
     */
    var segmentedListState: SegmentedListState<VideoListQueryWrapper>? = null
    var emergenceTrailerOperation: OperationMain? = null

}
