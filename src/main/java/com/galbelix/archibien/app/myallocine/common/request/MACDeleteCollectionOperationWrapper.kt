/*
 * Wraps the delete-collection mutation as an ApolloQueryWrapper by passing a
 * MACDeleteCollectionOperationBuilderWrapper to the superclass.
 */
package com.galbelix.archibien.app.myallocine.common.request

import com.galbelix.data.graphql.apollo.ApolloQueryWrapper
import request.MACDeleteCollectionMutation

class MACDeleteCollectionOperationWrapper(
    builder: MACDeleteCollectionOperationBuilderWrapper
) : ApolloQueryWrapper<MACDeleteCollectionMutation.Data, MACDeleteCollectionMutation.Variables, MACDeleteCollectionMutation>(
    builder
) {
    /**
     * The single id argument sets the mutation's id variable.
     */
    constructor(id: String) : this(
        MACDeleteCollectionOperationBuilderWrapper(MACDeleteCollectionMutation.builder().id(id))
    )
}
