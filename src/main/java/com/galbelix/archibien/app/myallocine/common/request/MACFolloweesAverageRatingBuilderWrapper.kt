/*
 * Adapts the generated MACFolloweesAverageRatingQuery builder to ApolloQueryBuilder, so build()
 * delegates to it and the builder stays reachable for setting variables.
 */
package com.galbelix.archibien.app.myallocine.common.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder

import request.MACFolloweesAverageRatingQuery

class MACFolloweesAverageRatingBuilderWrapper(val builder: MACFolloweesAverageRatingQuery.Builder) :
    ApolloQueryBuilder<MACFolloweesAverageRatingQuery.Data, MACFolloweesAverageRatingQuery.Variables, MACFolloweesAverageRatingQuery> {

    override fun build(): MACFolloweesAverageRatingQuery = builder.build()

}
