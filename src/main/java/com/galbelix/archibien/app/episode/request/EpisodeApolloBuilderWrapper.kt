/*
 * Adapts a generated EpisodeQuery builder to the shared ApolloQueryBuilder interface so it can be
 * built later.
 */
package com.galbelix.archibien.app.episode.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.EpisodeQuery

class EpisodeApolloBuilderWrapper(val builder: EpisodeQuery.Builder):
        ApolloQueryBuilder<EpisodeQuery.Data, EpisodeQuery.Variables, EpisodeQuery> {

    override fun build(): EpisodeQuery = builder.build()
}
