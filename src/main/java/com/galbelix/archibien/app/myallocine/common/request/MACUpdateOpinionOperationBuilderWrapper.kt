/*
 * Exposes the generated opinion-update mutation builder as an ApolloQueryBuilder, with build()
 * delegating to the held builder.
 */
package com.galbelix.archibien.app.myallocine.common.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.MACUpdateOpinionMutation

class MACUpdateOpinionOperationBuilderWrapper(val builder: MACUpdateOpinionMutation.Builder) :
    ApolloQueryBuilder<MACUpdateOpinionMutation.Data, MACUpdateOpinionMutation.Variables, MACUpdateOpinionMutation> {

    override fun build(): MACUpdateOpinionMutation {
        return builder.build()
    }
}
