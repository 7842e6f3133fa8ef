/*
 * Wraps the BamFriends query as an ApolloQueryWrapper built from a MACBamFriendsBuilderWrapper,
 * and exposes the underlying generated builder again.
 */
package com.galbelix.archibien.app.myallocine.common.request

import com.galbelix.data.graphql.apollo.ApolloQueryWrapper
import request.MACBamFriendsQuery

class MACBamFriendsQueryWrapper(
    builder: MACBamFriendsBuilderWrapper
) : ApolloQueryWrapper<MACBamFriendsQuery.Data, MACBamFriendsQuery.Variables, MACBamFriendsQuery>(
    builder
) {
    /**
     * The userId argument sets the userId variable, and entityId sets the query's id variable.
     */
    constructor(userId: String, entityId: String) : this(
        MACBamFriendsBuilderWrapper(MACBamFriendsQuery.builder().userId(userId).id(entityId))
    )

    /**
     * The cast relies on both constructors handing the superclass a MACBamFriendsBuilderWrapper.
     */
    val builder: MACBamFriendsQuery.Builder get() = (builderWrapper as MACBamFriendsBuilderWrapper).builder
}
