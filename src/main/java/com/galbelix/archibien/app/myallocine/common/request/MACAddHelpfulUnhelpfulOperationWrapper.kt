/*
 * Wraps the AddHelpfulUnhelpful mutation. The secondary constructor applies one MACHelpfulStatus
 * to a list of entity ids, all in a single operation.
 */
package com.galbelix.archibien.app.myallocine.common.request

import com.galbelix.archibien.app.myallocine.common.model.MACHelpfulStatus
import com.galbelix.data.graphql.apollo.ApolloQueryWrapper
import request.MACAddHelpfulUnhelpfulMutation

/**
 * Wrapper for the AddHelpfulUnhelpful graphQL Query
 */
class MACAddHelpfulUnhelpfulOperationWrapper(builder: MACAddHelpfulUnhelpfulOperationBuilderWrapper) :
    ApolloQueryWrapper<MACAddHelpfulUnhelpfulMutation.Data, MACAddHelpfulUnhelpfulMutation.Variables, MACAddHelpfulUnhelpfulMutation>(
        builder
    ) {

    /**
     * All given ids receive the same status; a mixed helpful and unhelpful batch needs separate
     * operations.
     */
    constructor(ids: List<String>, helfulStatus: MACHelpfulStatus) : this(
        MACAddHelpfulUnhelpfulOperationBuilderWrapper(
            MACAddHelpfulUnhelpfulMutation.builder().apply {
                entityIds(ids)
                // The action is sent as the raw string of the status's graphName enum, not as the
                // enum value itself.
                action(helfulStatus.graphName.rawValue())
            }
        )
    )
}
