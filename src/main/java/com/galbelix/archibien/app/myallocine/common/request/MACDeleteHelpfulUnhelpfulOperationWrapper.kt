/*
 * Wraps the mutation that deletes helpful or unhelpful marks as an ApolloQueryWrapper, built from
 * a MACDeleteHelpfulUnhelpfulOperationBuilderWrapper.
 */
package com.galbelix.archibien.app.myallocine.common.request

import com.galbelix.archibien.app.myallocine.common.model.MACHelpfulStatus
import com.galbelix.data.graphql.apollo.ApolloQueryWrapper
import request.MACDeleteHelpfulUnhelpfulMutation

class MACDeleteHelpfulUnhelpfulOperationWrapper(
    builder: MACDeleteHelpfulUnhelpfulOperationBuilderWrapper
) : ApolloQueryWrapper<MACDeleteHelpfulUnhelpfulMutation.Data, MACDeleteHelpfulUnhelpfulMutation.Variables, MACDeleteHelpfulUnhelpfulMutation>(
    builder
) {
    /**
     * The action variable takes the raw value of the status's graphName, so the same entityIds
     * mutation serves each MACHelpfulStatus that is passed in.
     */
    constructor(ids: List<String>, helfulStatus: MACHelpfulStatus) : this(
        MACDeleteHelpfulUnhelpfulOperationBuilderWrapper(
            MACDeleteHelpfulUnhelpfulMutation.builder()
                .entityIds(ids)
                .action(helfulStatus.graphName.rawValue())
        )
    )
}
