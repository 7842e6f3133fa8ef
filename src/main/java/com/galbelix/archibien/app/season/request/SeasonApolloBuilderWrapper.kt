/*
 * Adapts a generated SeasonQuery builder to the ApolloQueryBuilder interface; build() simply
 * delegates to it.
 */
package com.galbelix.archibien.app.season.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.SeasonQuery

class SeasonApolloBuilderWrapper(val builder: SeasonQuery.Builder) :
    ApolloQueryBuilder<SeasonQuery.Data, SeasonQuery.Variables, SeasonQuery> {
    override fun build(): SeasonQuery = builder.build()
}
