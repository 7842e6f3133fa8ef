/*
 * Wraps the delete-opinion mutation as an ApolloQueryWrapper by passing a
 * MACDeleteOpinionOperationBuilderWrapper to the superclass constructor.
 */
package com.galbelix.archibien.app.myallocine.common.request

import com.galbelix.data.graphql.apollo.ApolloQueryWrapper
import request.MACDeleteOpinionMutation

class MACDeleteOpinionOperationWrapper(
    builder: MACDeleteOpinionOperationBuilderWrapper
) : ApolloQueryWrapper<MACDeleteOpinionMutation.Data, MACDeleteOpinionMutation.Variables, MACDeleteOpinionMutation>(
    builder
) {
    /**
     * The single id is set as the entityId variable, so exactly one entity is targeted.
     */
    constructor(id: String) : this(
        MACDeleteOpinionOperationBuilderWrapper(MACDeleteOpinionMutation.builder().entityId(id))
    )
}
