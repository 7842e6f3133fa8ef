/*
 * Adapts the theater info query builder to ApolloQueryBuilder, and each build call goes to the
 * wrapped builder.
 */
package com.galbelix.archibien.app.theaterinfo.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.TheaterInfoQuery

class TheaterInfoBuilderWrapper(val builder: TheaterInfoQuery.Builder) :
        ApolloQueryBuilder<TheaterInfoQuery.Data, TheaterInfoQuery.Variables, TheaterInfoQuery> {

    override fun build(): TheaterInfoQuery {
        return builder.build()
    }

}
