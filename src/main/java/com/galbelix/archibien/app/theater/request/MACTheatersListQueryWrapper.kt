/*
 * Wraps the paged theaters-list query: constructors fill the generated builder with user filters,
 * and setNextCursor writes the paging cursor onto that same builder.
 */
package com.galbelix.archibien.app.theater.request

import com.galbelix.data.graphql.apollo.ApolloListQueryWrapper
import request.MACTheatersListQuery

class MACTheatersListQueryWrapper(builder: MACTheatersListBuilderWrapper) :
    ApolloListQueryWrapper<MACTheatersListQuery.Data, MACTheatersListQuery.Variables, MACTheatersListQuery>(builder) {

    /**
     * The cast matches the primary constructor, which only accepts a
     * MACTheatersListBuilderWrapper.
     */
    val builder: MACTheatersListQuery.Builder
        get() = (builderWrapper as MACTheatersListBuilderWrapper).builder

    /**
     * Sets the query's after variable to the cursor; a null cursor is passed on unchanged.
     */
    override fun setNextCursor(cursor: String?) {
        builder.after(cursor).build()
    }

    /**
     * Filters by internal id and user id; no count is set here.
     */
    constructor(
        internalId: String?,
        userId: String?
    ) : this(
        MACTheatersListBuilderWrapper(
            MACTheatersListQuery.builder()
                .internalId(internalId)
                .userId(userId)
        )
    )

    /**
     * A call with only a user id resolves here and requests count 100.
     */
    constructor(
        userId: String?,
        count: Int = 100
    ) : this(
        MACTheatersListBuilderWrapper(
            MACTheatersListQuery.builder()
                .userId(userId)
                .count(count)
        )
    )


}
