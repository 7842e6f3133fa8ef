/*
 * Wraps the AddCollection mutation. The secondary constructor sets a name and an optional
 * description on a new builder before wrapping it.
 */
package com.galbelix.archibien.app.myallocine.common.request

import com.galbelix.data.graphql.apollo.ApolloQueryWrapper
import request.MACAddCollectionMutation

/**
 * Wrapper for the AddCollection graphQL Query
 */
class MACAddCollectionOperationWrapper(builder: MACAddCollectionOperationBuilderWrapper) :
    ApolloQueryWrapper<MACAddCollectionMutation.Data, MACAddCollectionMutation.Variables, MACAddCollectionMutation>(
        builder
    ) {

    constructor(
        name: String,
        description: String?,
    ) : this(
        MACAddCollectionOperationBuilderWrapper(
            MACAddCollectionMutation.builder().apply {
                name(name)
                // description(...) is called even when the value is null, unlike the review in
                // MACAddOpinionOperationWrapper, which is set only when it is non-null.
                description(description)
            },
        ),
    )
}
