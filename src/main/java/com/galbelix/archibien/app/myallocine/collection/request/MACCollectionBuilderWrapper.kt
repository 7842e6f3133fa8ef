/*
 * Adapts a generated MACCollectionQuery builder to the ApolloQueryBuilder interface, so generic
 * Apollo list code can build the query from the builder this wrapper holds.
 */
package com.galbelix.archibien.app.myallocine.collection.request

import androidx.compose.runtime.internal.StabilityInferred
import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.MACCollectionQuery

@StabilityInferred(parameters = 0)
class MACCollectionBuilderWrapper(val builder: MACCollectionQuery.Builder):
        ApolloQueryBuilder<MACCollectionQuery.Data, MACCollectionQuery.Variables, MACCollectionQuery> {

    override fun build(): MACCollectionQuery = builder.build()

}
