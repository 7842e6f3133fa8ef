/*
 * Wraps a VideoQuery for a single video, preset with its id and a fixed country code, so it fits
 * the generic Apollo query wrapper.
 */
package com.galbelix.archibien.app.video.request

import com.galbelix.data.graphql.apollo.ApolloQueryWrapper
import request.VideoQuery
import request.type.CountryCode

class VideoQueryWrapper(builder: VideoBuilderWrapper):
    ApolloQueryWrapper<VideoQuery.Data, VideoQuery.Variables, VideoQuery>(builder) {

    val builder: VideoQuery.Builder
        get() = (builderWrapper as VideoBuilderWrapper).builder

    /**
     * The country variable is always set to the BRAZIL code, whatever the id.
     */
    constructor(id: String): this(VideoBuilderWrapper(VideoQuery.builder()
            .id(id)
            .country(CountryCode.safeValueOf("BRAZIL"))))

    companion object {
        fun video(id: String): VideoQueryWrapper {
            return VideoQueryWrapper(id)
        }
    }

}
