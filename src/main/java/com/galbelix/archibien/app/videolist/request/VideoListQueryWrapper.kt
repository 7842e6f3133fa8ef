/*
 * Wraps a generated VideoListQuery builder so that list screens can page through videos. The
 * constructors and presets set the query variables once, and setNextCursor later writes the paging
 * cursor onto that same builder. The builder property reaches the generated builder through the
 * base class's wrapper, so each page reuses the builder set at construction.
 */
package com.galbelix.archibien.app.videolist.request

import com.galbelix.data.graphql.apollo.ApolloListQueryWrapper

import request.VideoListQuery
import request.type.CountryCode
import request.type.MediaRelatedEntityTypes
import request.type.VideoSorting
import request.type.VideoSpecialFilter
import request.type.VideoType

class VideoListQueryWrapper(builder: VideoListBuilderWrapper)
    : ApolloListQueryWrapper<VideoListQuery.Data, VideoListQuery.Variables, VideoListQuery>(builder) {

    val builder: VideoListQuery.Builder
        get() {
            // The cast holds as long as the wrapper is the VideoListBuilderWrapper given to the
            // primary constructor.
            return (getBuilderWrapper() as VideoListBuilderWrapper).builder
        }

    override fun setNextCursor(cursor: String?) {
        // after records the cursor on the shared builder, so the next query built from it starts
        // past the previous page.
        builder.after(cursor).build()
    }

    /**
     * A null argument leaves its variable unset. filter is wrapped in a one-element list, and
     * country is always set to the BRAZIL value.
     */
    constructor(
        parentId: String? = null,
        order: List<VideoSorting>? = null,
        filter: VideoSpecialFilter? = null,
        type: List<VideoType>? = null,
        entityType: List<MediaRelatedEntityTypes>? = null,
        external: Boolean? = null,
        withChildren: Boolean? = null
    ) : this(
        VideoListBuilderWrapper(
            builder = VideoListQuery.builder()
                .parentId(parentId)
                .order(order)
                .filter(filter?.let { listOf(it) })
                .type(type)
                .entityType(entityType)
                .external(external)
                .withChildren(withChildren)
                .country(CountryCode.safeValueOf("BRAZIL"))
        )
    )

    /**
     * Queries by entity id: the parent is the id, external and child videos are included, and no
     * order, filter or type is set.
     */
    constructor(id: String) : this(parentId = id, external = true, withChildren = true)

    companion object {
        // Latest videos tied to a program, its seasons and its episodes, with external videos
        // excluded.
        fun programs(pId: String?): VideoListQueryWrapper {
            return VideoListQueryWrapper(
                parentId = pId,
                order = listOf(VideoSorting.LATEST),
                entityType = listOf(
                    MediaRelatedEntityTypes.PROGRAM,
                    MediaRelatedEntityTypes.PROGRAM_SEASON,
                    MediaRelatedEntityTypes.PROGRAM_EPISODE
                ),
                external = false,
                withChildren = true
            )
        }

        // Movie trailers and teasers, newest first, with ties broken by daily popularity.
        fun moviesLatestTrailers(): VideoListQueryWrapper {
            return VideoListQueryWrapper(
                order = listOf(VideoSorting.LATEST, VideoSorting.DAILY_POPULARITY),
                type = listOf(VideoType.TRAILER, VideoType.TEASER),
                entityType = listOf(MediaRelatedEntityTypes.MOVIE)
            )
        }

        // Top trailers and teasers ranked by CMS rank, with no entity type limit, so they are not
        // restricted to movies.
        fun moviesTopTrailers(): VideoListQueryWrapper {
            return VideoListQueryWrapper(
                order = listOf(VideoSorting.CMS_RANK, VideoSorting.DAILY_POPULARITY),
                filter = VideoSpecialFilter.TOP_VIDEOS,
                type = listOf(VideoType.TRAILER, VideoType.TEASER)
            )
        }

        fun seriesTrailers(): VideoListQueryWrapper {
            return VideoListQueryWrapper(
                order = listOf(VideoSorting.CMS_RANK, VideoSorting.MONTHLY_POPULARITY),
                type = listOf(VideoType.TRAILER),
                entityType = listOf(MediaRelatedEntityTypes.SERIES, MediaRelatedEntityTypes.SEASON)
            )
        }

        // Requests every VideoType except the excluded ones and the $UNKNOWN placeholder. For
        // example, excludedTypes [TRAILER] keeps all other known types, and an empty list keeps
        // them all.
        fun excludedTypesList(
            pId: String,
            excludedTypes: List<VideoType> = emptyList()
        ): VideoListQueryWrapper {
            return VideoListQueryWrapper(
                parentId = pId,
                order = listOf(VideoSorting.LATEST, VideoSorting.DAILY_POPULARITY),
                type = VideoType.values().toList().filter { it !in excludedTypes && it != VideoType.`$UNKNOWN` }
            )
        }
    }
}
