/*
 * Wraps the AddCollectionEntities mutation for ApolloQueryWrapper. The secondary constructor fills
 * a new builder with a collection id and entity ids, then routes it through the builder wrapper.
 */
package com.galbelix.archibien.app.myallocine.common.request

import com.galbelix.data.graphql.apollo.ApolloQueryWrapper
import request.MACAddCollectionEntitiesMutation

/**
 * Wrapper for the AddCollectionEntities graphQL Query
 */
class MACAddCollectionEntitiesOperationWrapper(builder: MACAddCollectionEntitiesOperationBuilderWrapper) :
    ApolloQueryWrapper<MACAddCollectionEntitiesMutation.Data, MACAddCollectionEntitiesMutation.Variables, MACAddCollectionEntitiesMutation>(
        builder
    ) {

    /**
     * Lets callers pass plain ids without touching the generated builder.
     */
    constructor(
        collectionId: String,
        entitiesIds: List<String>,
    ) : this(
        MACAddCollectionEntitiesOperationBuilderWrapper(
            MACAddCollectionEntitiesMutation.builder().apply {
                collectionId(collectionId)
                // The list goes to the builder as given; empty lists and duplicate ids are not
                // checked here.
                entityIds(entitiesIds)
            },
        ),
    )
}
