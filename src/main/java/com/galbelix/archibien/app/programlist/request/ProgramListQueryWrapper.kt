/*
 * Holds the program list query builder, seeded with a sort order and a page size, and moves its
 * cursor forward for paging.
 */
package com.galbelix.archibien.app.programlist.request

import com.galbelix.data.graphql.apollo.ApolloListQueryWrapper
import request.ProgramListQuery
import request.type.ProgramSorting

class ProgramListQueryWrapper : ApolloListQueryWrapper<ProgramListQuery.Data, ProgramListQuery.Variables, ProgramListQuery> {

    constructor(builder:ProgramListBuilderWrapper):super(builder)

    /**
     * By default, asks for fifty items with no sort order, while list() asks for alphabetical
     * order.
     */
    constructor(order: List<ProgramSorting>? = null, count: Int = 50) :
            this(ProgramListBuilderWrapper(ProgramListQuery.builder()
                    .order(order)
                    .count(count)))

    /**
     * Sets the after cursor on the shared builder so that later queries start past it. The query
     * built here is discarded.
     */
    override fun setNextCursor(cursor: String?) {
        builder.after(cursor).build()
    }

    /**
     * The cast throws if the base wrapper is not a ProgramListBuilderWrapper.
     */
    val builder: ProgramListQuery.Builder
        get() = (builderWrapper as ProgramListBuilderWrapper).builder

    companion object {
        fun list(): ProgramListQueryWrapper {
            return ProgramListQueryWrapper(listOf(ProgramSorting.ALPHABETICAL))
        }
    }
}
