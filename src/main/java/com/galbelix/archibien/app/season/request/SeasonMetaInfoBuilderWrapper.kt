/*
 * Adapts a generated SeasonMetaInfoQuery builder to the ApolloQueryBuilder interface, with build()
 * delegating straight to the wrapped builder.
 */
package com.galbelix.archibien.app.season.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.SeasonMetaInfoQuery

class SeasonMetaInfoBuilderWrapper(val builder: SeasonMetaInfoQuery.Builder) :
    ApolloQueryBuilder<SeasonMetaInfoQuery.Data, SeasonMetaInfoQuery.Variables, SeasonMetaInfoQuery> {
    override fun build(): SeasonMetaInfoQuery = builder.build()
}
