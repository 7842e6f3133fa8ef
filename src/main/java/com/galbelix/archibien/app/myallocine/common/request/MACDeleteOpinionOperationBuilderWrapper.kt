/*
 * Adapts a generated MACDeleteOpinionMutation.Builder to the ApolloQueryBuilder interface, and
 * build() delegates to the wrapped builder.
 */
package com.galbelix.archibien.app.myallocine.common.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.MACDeleteOpinionMutation

class MACDeleteOpinionOperationBuilderWrapper(
    val builder: MACDeleteOpinionMutation.Builder
) : ApolloQueryBuilder<MACDeleteOpinionMutation.Data, MACDeleteOpinionMutation.Variables, MACDeleteOpinionMutation> {
    override fun build(): MACDeleteOpinionMutation = builder.build()
}
