/*
 * Pages a search inside one collection. The constructor requires both a search term and a
 * collection id, and setNextCursor moves the same builder to the next page.
 */
package com.galbelix.archibien.app.myallocine.common.search.request

import com.galbelix.data.graphql.apollo.ApolloListQueryWrapper

import request.MACProductionSearchQuery

class MACProductionSearchQueryWrapper(builder: MACProductionSearchBuilderWrapper) : ApolloListQueryWrapper<MACProductionSearchQuery.Data, MACProductionSearchQuery.Variables, MACProductionSearchQuery>(builder) {

    constructor(search: String, collectionId: String) : this(MACProductionSearchBuilderWrapper(MACProductionSearchQuery.builder().searchTerm(search).collectionId(collectionId)))

    /**
     * The cursor lives in the shared builder; the query built here is discarded.
     */
    override fun setNextCursor(cursor: String?) {
        getBuilder().after(cursor).build()
    }

    /**
     * The cast relies on builderWrapper being the MACProductionSearchBuilderWrapper given to the
     * constructor.
     */
    fun getBuilder(): MACProductionSearchQuery.Builder{
        return (builderWrapper as MACProductionSearchBuilderWrapper).builder
    }
}
