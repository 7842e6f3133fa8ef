/*
 * Adapts a MACMovieSearchQuery.Builder to ApolloQueryBuilder. build delegates to the held builder,
 * so setters applied to it beforehand appear in the next query.
 */
package com.galbelix.archibien.app.myallocine.common.search.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder

import request.MACMovieSearchQuery

class MACMovieSearchBuilderWrapper(val builder: MACMovieSearchQuery.Builder) : ApolloQueryBuilder<MACMovieSearchQuery.Data, MACMovieSearchQuery.Variables, MACMovieSearchQuery> {

    override fun build(): MACMovieSearchQuery {
        return builder.build()
    }
}
