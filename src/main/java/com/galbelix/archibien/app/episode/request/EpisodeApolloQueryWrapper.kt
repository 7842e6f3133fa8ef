/*
 * Ties an episode query to the shared Apollo query wrapper; the id constructor creates the builder
 * with the episode id already set.
 */
package com.galbelix.archibien.app.episode.request

import com.galbelix.data.graphql.apollo.ApolloQueryWrapper
import request.EpisodeQuery

class EpisodeApolloQueryWrapper(builder: EpisodeApolloBuilderWrapper ):
        ApolloQueryWrapper<EpisodeQuery.Data,
                EpisodeQuery.Variables,
                EpisodeQuery>(builder) {

    constructor(id: String) : this( EpisodeApolloBuilderWrapper(EpisodeQuery.builder().id(id)))

    /**
     * The cast holds because both constructors accept only an EpisodeApolloBuilderWrapper.
     */
    val builder: EpisodeQuery.Builder
        get() = (builderWrapper as EpisodeApolloBuilderWrapper).builder
}
