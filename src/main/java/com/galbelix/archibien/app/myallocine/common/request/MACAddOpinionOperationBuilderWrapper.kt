/*
 * Exposes the generated AddOpinion mutation builder through ApolloQueryBuilder.
 */
package com.galbelix.archibien.app.myallocine.common.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.MACAddOpinionMutation

/**
 * Builder for the query AddOpinion
 */
class MACAddOpinionOperationBuilderWrapper(val builder: MACAddOpinionMutation.Builder) :
    ApolloQueryBuilder<MACAddOpinionMutation.Data, MACAddOpinionMutation.Variables, MACAddOpinionMutation> {

    /**
     * Delegates to the wrapped builder at call time.
     */
    override fun build(): MACAddOpinionMutation =
        builder.build()
}
