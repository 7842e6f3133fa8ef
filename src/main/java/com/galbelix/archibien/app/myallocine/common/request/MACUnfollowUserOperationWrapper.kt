/*
 * Packages the unfollow-user mutation into an ApolloQueryWrapper; the secondary constructor turns
 * a single id into a ready builder wrapper.
 */
package com.galbelix.archibien.app.myallocine.common.request

import com.galbelix.data.graphql.apollo.ApolloQueryWrapper
import request.MACUnfollowUserMutation

class MACUnfollowUserOperationWrapper(builder: MACUnfollowUserOperationBuilderWrapper) :
    ApolloQueryWrapper<MACUnfollowUserMutation.Data, MACUnfollowUserMutation.Variables, MACUnfollowUserMutation>(builder) {

    constructor(id: String) :
            this(MACUnfollowUserOperationBuilderWrapper(MACUnfollowUserMutation.builder()
                    .apply {
                        // The given id is set as idPublisher, the only variable this constructor
                        // fills.
                        idPublisher(id)
                    }))
}
