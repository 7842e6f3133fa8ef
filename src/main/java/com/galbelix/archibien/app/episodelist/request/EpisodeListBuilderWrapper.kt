/*
 * Adapts the generated EpisodeListQuery builder to the ApolloQueryBuilder interface; each build
 * call makes a query from the builder's current settings.
 */
package com.galbelix.archibien.app.episodelist.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.EpisodeListQuery

class EpisodeListBuilderWrapper(val builder: EpisodeListQuery.Builder): ApolloQueryBuilder<EpisodeListQuery.Data, EpisodeListQuery.Variables, EpisodeListQuery> {
    override fun build(): EpisodeListQuery {
        return builder.build()
    }

}
