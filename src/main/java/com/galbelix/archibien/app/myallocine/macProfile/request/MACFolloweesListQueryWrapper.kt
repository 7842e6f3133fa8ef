/*
 * Pages through a followees list: the constructor seeds a query builder with the user and followee
 * ids, and setNextCursor writes the paging cursor into that same builder.
 */
package com.galbelix.archibien.app.myallocine.macProfile.request

import com.galbelix.data.graphql.apollo.ApolloListQueryWrapper
import request.MACFolloweesListQuery

class MACFolloweesListQueryWrapper(builder: MACFolloweesListBuilderWrapper)
    : ApolloListQueryWrapper<MACFolloweesListQuery.Data, MACFolloweesListQuery.Variables, MACFolloweesListQuery>(builder
){

    constructor(userId: String?, followeeIds: List<String?>?): this(
        MACFolloweesListBuilderWrapper(
            MACFolloweesListQuery
                .builder()
                .userId(userId)
                .followeeIds(followeeIds)
        )
    )

    /**
     * The cast holds when builderWrapper is the wrapper given to the primary constructor, which
     * accepts only this type.
     */
    fun getBuilder() = (builderWrapper as MACFolloweesListBuilderWrapper).builder

    override fun setNextCursor(cursor: String?) {
        getBuilder().after(cursor).build()
    }
}
