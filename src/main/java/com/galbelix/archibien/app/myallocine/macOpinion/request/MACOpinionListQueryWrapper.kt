/*
 * Wraps the opinion-list query builder for paging. It is created with a user id, entity types and
 * page size. setNextCursor then moves the same builder forward, so later builds ask for the
 * following page.
 */
package com.galbelix.archibien.app.myallocine.macOpinion.request

import com.galbelix.data.graphql.apollo.ApolloListQueryWrapper
import request.MACOpinionListQuery
import request.type.NodeType

class MACOpinionListQueryWrapper(
    builder: MACOpinionListBuilderWrapper
) : ApolloListQueryWrapper<MACOpinionListQuery.Data, MACOpinionListQuery.Variables, MACOpinionListQuery>(
    builder
) {
    /**
     * Every constructor passes a MACOpinionListBuilderWrapper, so this cast of the base class's
     * builderWrapper succeeds.
     */
    val builder: MACOpinionListQuery.Builder
        get() = (builderWrapper as MACOpinionListBuilderWrapper).builder

    /**
     * first is the page size. A null userId, entityType or first goes to the builder unchanged.
     */
    constructor(userId: String?, entityType: List<NodeType>?, first: Int? = null) : this(
        MACOpinionListBuilderWrapper(MACOpinionListQuery.builder().userId(userId).entityType(entityType).first(first))
    )

    /**
     * Leaves the user, entity types and page size unset on the builder.
     */
    constructor() : this(MACOpinionListBuilderWrapper(MACOpinionListQuery.builder()))

    // The builder keeps the cursor, so the next build picks it up
    override fun setNextCursor(cursor: String?) {
        // The query returned by build() is not kept. Only the cursor stored by after() matters
        // here.
        builder.after(cursor).build()
    }

}
