/*
 * Packages the update-collection mutation into an ApolloQueryWrapper, filling collection id, name
 * and description from the secondary constructor's arguments.
 */
package com.galbelix.archibien.app.myallocine.common.request

import com.galbelix.data.graphql.apollo.ApolloQueryWrapper
import request.MACUpdateCollectionMutation

class MACUpdateCollectionOperationWrapper(builder: MACUpdateCollectionOperationBuilderWrapper)
    : ApolloQueryWrapper<MACUpdateCollectionMutation.Data, MACUpdateCollectionMutation.Variables, MACUpdateCollectionMutation>(builder) {

    constructor(id: String, name: String, description: String?) : this(MACUpdateCollectionOperationBuilderWrapper(MACUpdateCollectionMutation.builder().apply {
        collectionId(id)
        name(name)
        // A null description is handed to the builder as is rather than skipped.
        description(description)
    }))
}
