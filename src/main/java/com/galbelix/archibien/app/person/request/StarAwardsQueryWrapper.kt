/*
 * Builds a paged StarAwardsQuery for one id, asking for 100 items per page. It advances by setting
 * the after cursor on the builder held in the wrapper.
 */
package com.galbelix.archibien.app.person.request

import com.galbelix.data.graphql.apollo.ApolloListQueryWrapper
import request.StarAwardsQuery

class StarAwardsQueryWrapper(builder: StarAwardsListBuilderWrapper) : ApolloListQueryWrapper<StarAwardsQuery.Data, StarAwardsQuery.Variables, StarAwardsQuery>(builder) {

    constructor (id: String) : this(
        StarAwardsListBuilderWrapper(
            builder = StarAwardsQuery.builder()
                .id(id)
                .first(100)
        )
    )

    override fun setNextCursor(cursor: String?) {
        // Mutates the shared builder so the next build carries this cursor.
        builder.after(cursor)
            .build()
    }

    val builder: StarAwardsQuery.Builder
        get() = (builderWrapper as StarAwardsListBuilderWrapper).builder
}
