/*
 * Adapts a generated MACAddWantToSeeMutation.Builder to the ApolloQueryBuilder interface, so that
 * build() just delegates to the wrapped builder and returns its mutation.
 */
package com.galbelix.archibien.app.myallocine.common.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.MACAddWantToSeeMutation

class MACAddWantToSeeOperationBuilderWrapper(
    val builder: MACAddWantToSeeMutation.Builder
) : ApolloQueryBuilder<MACAddWantToSeeMutation.Data, MACAddWantToSeeMutation.Variables, MACAddWantToSeeMutation> {
    override fun build(): MACAddWantToSeeMutation = builder.build()
}
