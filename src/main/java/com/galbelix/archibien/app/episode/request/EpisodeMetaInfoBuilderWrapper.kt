/*
 * Adapts a generated EpisodeMetaInfoQuery builder to the shared ApolloQueryBuilder interface,
 * keeping the builder reachable for callers.
 */
package com.galbelix.archibien.app.episode.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.EpisodeMetaInfoQuery

class EpisodeMetaInfoBuilderWrapper(val builder: EpisodeMetaInfoQuery.Builder):
    ApolloQueryBuilder<EpisodeMetaInfoQuery.Data, EpisodeMetaInfoQuery.Variables, EpisodeMetaInfoQuery> {

    override fun build(): EpisodeMetaInfoQuery = builder.build()
}
