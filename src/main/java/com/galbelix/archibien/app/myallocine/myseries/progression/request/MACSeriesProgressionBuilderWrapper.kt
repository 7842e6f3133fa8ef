/*
 * Adapts a MACSeriesProgressionQuery builder to the ApolloQueryBuilder interface, so build
 * delegates to the wrapped builder and returns the query it produces.
 */
package com.galbelix.archibien.app.myallocine.myseries.progression.request

import androidx.compose.runtime.internal.StabilityInferred
import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.MACSeriesProgressionQuery

@StabilityInferred(parameters = 0)
class MACSeriesProgressionBuilderWrapper(val builder: MACSeriesProgressionQuery.Builder) : ApolloQueryBuilder<MACSeriesProgressionQuery.Data, MACSeriesProgressionQuery.Variables, MACSeriesProgressionQuery> {

    override fun build(): MACSeriesProgressionQuery = builder.build()
}
