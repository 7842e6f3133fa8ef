/*
 * Adapts the generated seen-movies query builder to ApolloQueryBuilder; each build call produces a
 * query from the builder's current settings.
 */
package com.galbelix.archibien.app.myallocine.mymovies.seen.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder

import request.MACSeenMoviesListQuery

class MACSeenMoviesListBuilderWrapper(val builder: MACSeenMoviesListQuery.Builder) : ApolloQueryBuilder<MACSeenMoviesListQuery.Data, MACSeenMoviesListQuery.Variables, MACSeenMoviesListQuery> {

    override fun build(): MACSeenMoviesListQuery = builder.build()
}
