/*
 * Exposes the generated AddSeenIt mutation builder through ApolloQueryBuilder.
 */
package com.galbelix.archibien.app.myallocine.common.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.MACAddSeenItMutation

/**
 * Builder for the query AddSeenIt
 */
class MACAddSeenItOperationBuilderWrapper(val builder: MACAddSeenItMutation.Builder) :
    ApolloQueryBuilder<MACAddSeenItMutation.Data, MACAddSeenItMutation.Variables, MACAddSeenItMutation> {

    /**
     * Builds from the wrapped builder as it stands.
     */
    override fun build(): MACAddSeenItMutation =
        builder.build()
}
