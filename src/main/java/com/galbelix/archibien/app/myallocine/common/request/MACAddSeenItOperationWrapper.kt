/*
 * Wraps the AddSeenIt mutation. The secondary constructor marks every given entity id in one
 * operation.
 */
package com.galbelix.archibien.app.myallocine.common.request

import com.galbelix.data.graphql.apollo.ApolloQueryWrapper
import request.MACAddSeenItMutation

/**
 * Wrapper for the AddSeenIt graphQL Query
 */
class MACAddSeenItOperationWrapper(builder: MACAddSeenItOperationBuilderWrapper) :
    ApolloQueryWrapper<MACAddSeenItMutation.Data, MACAddSeenItMutation.Variables, MACAddSeenItMutation>(
        builder
    ) {

    /**
     * The builder is configured by a chained entityIds call instead of apply, because only one
     * value is set.
     */
    constructor(ids: List<String>) : this(
        MACAddSeenItOperationBuilderWrapper(
            MACAddSeenItMutation.builder().entityIds(ids),
        )
    )
}
