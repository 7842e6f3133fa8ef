/*
 * Adapts the generated MACDeleteWantToSeeMutation builder to the ApolloQueryBuilder interface, so
 * wrapper classes can ask it for the built mutation when they need it.
 */
package com.galbelix.archibien.app.myallocine.common.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.MACDeleteWantToSeeMutation

class MACDeleteWantToSeeOperationBuilderWrapper(
  val builder: request.MACDeleteWantToSeeMutation.Builder
) : ApolloQueryBuilder<MACDeleteWantToSeeMutation.Data, MACDeleteWantToSeeMutation.Variables, MACDeleteWantToSeeMutation> {
  override fun build(): MACDeleteWantToSeeMutation = builder.build()
}
