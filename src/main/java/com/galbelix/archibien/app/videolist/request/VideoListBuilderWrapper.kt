/*
 * Adapts a generated VideoListQuery builder to the ApolloQueryBuilder interface, and each build
 * produces a query from the builder's current fields.
 */
package com.galbelix.archibien.app.videolist.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder

import request.VideoListQuery

class VideoListBuilderWrapper(val builder: VideoListQuery.Builder) :
    ApolloQueryBuilder<VideoListQuery.Data, VideoListQuery.Variables, VideoListQuery> {

    override fun build(): VideoListQuery {
        return builder.build()
    }
}
