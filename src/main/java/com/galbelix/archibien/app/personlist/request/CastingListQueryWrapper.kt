/*
 * Holds a mutable CastingListQuery builder for one id and advances it page by page through the
 * after cursor.
 */
package com.galbelix.archibien.app.personlist.request

import com.galbelix.data.graphql.apollo.ApolloListQueryWrapper
import request.CastingListQuery

open class CastingListQueryWrapper(
        builder: CastingListBuilderWrapper
) : ApolloListQueryWrapper<CastingListQuery.Data, CastingListQuery.Variables, CastingListQuery>(builder) {

    constructor(id: String) : this(CastingListBuilderWrapper(CastingListQuery.builder().id(id)))

    /**
     * Reads the builder back through the base class's builderWrapper; the cast holds because both
     * constructors pass a CastingListBuilderWrapper.
     */
    fun getBuilder(): CastingListQuery.Builder = (builderWrapper as CastingListBuilderWrapper).builder

    /**
     * Sets the after cursor on the shared builder in place, so later builds of this wrapper's
     * query request the page after that cursor.
     */
    override fun setNextCursor(cursor: String?) {
        getBuilder().after(cursor).build()
    }
}
