/*
 * Exposes the generated AddHelpfulUnhelpful mutation builder through ApolloQueryBuilder, for use
 * by its wrapper.
 */
package com.galbelix.archibien.app.myallocine.common.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.MACAddHelpfulUnhelpfulMutation

/**
 * Builder for the query AddHelpfulUnhelpful
 */
class MACAddHelpfulUnhelpfulOperationBuilderWrapper(val builder: MACAddHelpfulUnhelpfulMutation.Builder) :
    ApolloQueryBuilder<MACAddHelpfulUnhelpfulMutation.Data, MACAddHelpfulUnhelpfulMutation.Variables, MACAddHelpfulUnhelpfulMutation> {

    /**
     * Delegates to the wrapped builder, so any values set earlier are used.
     */
    override fun build(): MACAddHelpfulUnhelpfulMutation =
        builder.build()
}
