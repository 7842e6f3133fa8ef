/*
 * Pages a global search. The constructor seeds a builder with the term and the page size, and
 * setNextCursor moves that same builder on to the following page.
 */
package com.galbelix.archibien.app.myallocine.common.search.request

import com.galbelix.data.graphql.apollo.ApolloListQueryWrapper

import request.GlobalSearchQuery

class GlobalSearchQueryWrapper(builder: GlobalSearchQueryBuilderWrapper) : ApolloListQueryWrapper<GlobalSearchQuery.Data, GlobalSearchQuery.Variables, GlobalSearchQuery>(builder) {

    /**
     * first defaults to 10, so GlobalSearchQueryWrapper("abc") asks for ten results per page.
     */
    constructor(search: String, first: Int = 10) : this(GlobalSearchQueryBuilderWrapper(GlobalSearchQuery.builder().searchTerm(search).first(first)))

    /**
     * The cursor is stored in the shared builder; the query returned here is dropped, and the next
     * build picks up the cursor.
     */
    override fun setNextCursor(cursor: String?) {
        getBuilder().after(cursor).build()
    }

    /**
     * The cast relies on builderWrapper being the GlobalSearchQueryBuilderWrapper that the
     * constructor receives.
     */
    fun getBuilder(): GlobalSearchQuery.Builder{
        return (builderWrapper as GlobalSearchQueryBuilderWrapper).builder
    }
}
