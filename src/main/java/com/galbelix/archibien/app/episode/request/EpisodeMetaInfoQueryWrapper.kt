/*
 * Ties an episode meta info query to the shared Apollo query wrapper; the id constructor sets the
 * id up front, and builder returns the same builder.
 */
package com.galbelix.archibien.app.episode.request

import com.galbelix.data.graphql.apollo.ApolloQueryWrapper
import request.EpisodeMetaInfoQuery

class EpisodeMetaInfoQueryWrapper(builder: EpisodeMetaInfoBuilderWrapper):
    ApolloQueryWrapper<EpisodeMetaInfoQuery.Data,
            EpisodeMetaInfoQuery.Variables,
            EpisodeMetaInfoQuery>(builder) {

    constructor(id: String) : this(EpisodeMetaInfoBuilderWrapper(EpisodeMetaInfoQuery.builder().id(id)))

    /**
     * The cast succeeds because both constructors pass an EpisodeMetaInfoBuilderWrapper.
     */
    val builder: EpisodeMetaInfoQuery.Builder
        get() = (builderWrapper as EpisodeMetaInfoBuilderWrapper).builder
}
