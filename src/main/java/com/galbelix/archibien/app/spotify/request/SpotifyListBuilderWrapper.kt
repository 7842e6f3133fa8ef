/*
 * Adapts a generated SpotifyListQuery.Builder to the ApolloQueryBuilder interface; build() only
 * delegates, and the builder stays public so the query wrapper can reach it.
 */
package com.galbelix.archibien.app.spotify.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.SpotifyListQuery

class SpotifyListBuilderWrapper(val builder: SpotifyListQuery.Builder) :
        ApolloQueryBuilder<SpotifyListQuery.Data, SpotifyListQuery.Variables, SpotifyListQuery> {

    override fun build(): SpotifyListQuery {
        return builder.build()
    }
}
