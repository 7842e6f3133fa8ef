/*
 * A trivia list query wrapper created from an id or a builder wrapper. It keeps the Apollo builder
 * reachable so paging can set the next cursor on it.
 */
package com.galbelix.archibien.app.trivialist.request

import com.galbelix.data.graphql.apollo.ApolloListQueryWrapper
import request.TriviaListQuery

class TriviaListQueryWrapper : ApolloListQueryWrapper<TriviaListQuery.Data, TriviaListQuery.Variables, TriviaListQuery> {

    constructor(builderWrapper: TriviaListBuilderWrapper) : super(builderWrapper)
    constructor(id: String) : this(TriviaListBuilderWrapper(TriviaListQuery.builder().id(id)))

    /**
     * The cast holds because both constructors here hand a TriviaListBuilderWrapper to the base.
     */
    val builder: TriviaListQuery.Builder
        get() = (builderWrapper as TriviaListBuilderWrapper).builder

    override fun setNextCursor(cursor: String?) {
        // after(cursor) changes the shared builder in place, and the query built here is
        // discarded, so the next build through the wrapper picks up the cursor.
        builder.after(cursor).build()
    }
}
