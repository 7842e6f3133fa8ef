/*
 * Pages a series search: the string constructor seeds a query builder with the search term, and
 * each next-page cursor is written into that same builder before the following request.
 */
package com.galbelix.archibien.app.myallocine.common.search.request

import com.galbelix.data.graphql.apollo.ApolloListQueryWrapper
import request.MACSerieSearchQuery

class MACSerieSearchQueryWrapper(
    builder: MACSerieSearchBuilderWrapper
) : ApolloListQueryWrapper<MACSerieSearchQuery.Data, MACSerieSearchQuery.Variables, MACSerieSearchQuery>(builder) {

    constructor(search: String) : this(
        MACSerieSearchBuilderWrapper(
            MACSerieSearchQuery.builder()
                .searchTerm(search)
        )
    )

    val builder: MACSerieSearchQuery.Builder
        get() = (builderWrapper as MACSerieSearchBuilderWrapper).builder

    override fun setNextCursor(cursor: String?) {
        // Apollo builder setters change the builder itself, so the cursor stays for the wrapper's
        // next build() even though the query built on this line is not kept.
        builder.after(cursor).build()
    }

}
