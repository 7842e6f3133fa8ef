/*
 * Wraps the add-want-to-see mutation as an ApolloQueryWrapper by passing a
 * MACAddWantToSeeOperationBuilderWrapper to the superclass constructor.
 */
package com.galbelix.archibien.app.myallocine.common.request

import com.galbelix.data.graphql.apollo.ApolloQueryWrapper
import request.MACAddWantToSeeMutation

class MACAddWantToSeeOperationWrapper(
    builder: MACAddWantToSeeOperationBuilderWrapper
) : ApolloQueryWrapper<MACAddWantToSeeMutation.Data, MACAddWantToSeeMutation.Variables, MACAddWantToSeeMutation>(
    builder
) {
    /**
     * Sets only the entityIds variable, taking the given list of ids as is.
     */
    constructor(ids: List<String>) : this(
        MACAddWantToSeeOperationBuilderWrapper(MACAddWantToSeeMutation.builder().entityIds(ids))
    )
}
