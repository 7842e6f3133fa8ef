/*
 * Adapts the generated confidentiality mutation builder to ApolloQueryBuilder so
 * ApolloQueryWrapper can build the mutation; build() just delegates to the held builder.
 */
package com.galbelix.archibien.app.myallocine.common.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.MACUpdateConfidentialityMutation

class MACUpdateConfidentialitySettingsOperationBuilderWrapper(val builder: MACUpdateConfidentialityMutation.Builder) :
    ApolloQueryBuilder<MACUpdateConfidentialityMutation.Data, MACUpdateConfidentialityMutation.Variables, MACUpdateConfidentialityMutation> {

    override fun build(): MACUpdateConfidentialityMutation = builder.build()

}
