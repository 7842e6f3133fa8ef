/*
 * Packages the unfollow-collection mutation into an ApolloQueryWrapper by handing the superclass a
 * builder wrapper; callers can pass that wrapper or just a collection id.
 */
package com.galbelix.archibien.app.myallocine.common.request

import com.galbelix.data.graphql.apollo.ApolloQueryWrapper
import request.MACUnfollowUserCollectionMutation

class MACUnfollowUserCollectionOperationWrapper(builder: MACUnfollowUserCollectionOperationBuilderWrapper)
    : ApolloQueryWrapper<MACUnfollowUserCollectionMutation.Data, MACUnfollowUserCollectionMutation.Variables, MACUnfollowUserCollectionMutation>(builder) {

    /**
     * The id goes straight into the generated builder's collectionId before that builder is
     * wrapped.
     */
    constructor(collectionId: String)
            : this(MACUnfollowUserCollectionOperationBuilderWrapper(MACUnfollowUserCollectionMutation.builder().collectionId(collectionId)))
}
