/*
 * Adapts a generated MACWantToSeeMoviesListQuery.Builder to ApolloQueryBuilder; the builder is
 * kept by reference, so changes made to it appear in every later build.
 */
package com.galbelix.archibien.app.myallocine.mymovies.wanttosee.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.MACWantToSeeMoviesListQuery

/**
* [MACWantToSeeMoviesListBuilderWrapper] the ApolloQueryBuilder for MAC Want To See Movies
**/
class MACWantToSeeMoviesListBuilderWrapper(
        val builder: MACWantToSeeMoviesListQuery.Builder
): ApolloQueryBuilder<MACWantToSeeMoviesListQuery.Data, MACWantToSeeMoviesListQuery.Variables, MACWantToSeeMoviesListQuery> {
    override fun build(): MACWantToSeeMoviesListQuery {
        return builder.build()
    }
}
