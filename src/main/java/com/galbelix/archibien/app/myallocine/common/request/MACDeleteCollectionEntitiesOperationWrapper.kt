/*
 * Wraps the mutation that removes entities from a collection as an ApolloQueryWrapper, built from
 * a MACDeleteCollectionEntitiesOperationBuilderWrapper.
 */
package com.galbelix.archibien.app.myallocine.common.request

import com.galbelix.data.graphql.apollo.ApolloQueryWrapper
import request.MACDeleteCollectionEntitiesMutation

class MACDeleteCollectionEntitiesOperationWrapper(
    builder: MACDeleteCollectionEntitiesOperationBuilderWrapper
) : ApolloQueryWrapper<MACDeleteCollectionEntitiesMutation.Data, MACDeleteCollectionEntitiesMutation.Variables, MACDeleteCollectionEntitiesMutation>(
    builder
) {
    /**
     * Sets two variables on one builder: the target collectionId and the list of entityIds to
     * remove from it.
     */
    constructor(collectionId: String, entitiesIds: List<String>) : this(
        MACDeleteCollectionEntitiesOperationBuilderWrapper(
            MACDeleteCollectionEntitiesMutation.builder()
                .collectionId(collectionId)
                .entityIds(entitiesIds)
        )
    )
}
