/*
 * Adapts a generated MACDeleteHelpfulUnhelpfulMutation.Builder to the ApolloQueryBuilder
 * interface, so build() returns the mutation the wrapped builder produces.
 */
package com.galbelix.archibien.app.myallocine.common.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.MACDeleteHelpfulUnhelpfulMutation

class MACDeleteHelpfulUnhelpfulOperationBuilderWrapper(
    val builder: MACDeleteHelpfulUnhelpfulMutation.Builder
) : ApolloQueryBuilder<MACDeleteHelpfulUnhelpfulMutation.Data, MACDeleteHelpfulUnhelpfulMutation.Variables, MACDeleteHelpfulUnhelpfulMutation> {
    override fun build(): MACDeleteHelpfulUnhelpfulMutation = builder.build()
}
