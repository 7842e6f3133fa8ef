/*
 * Wraps a StarQuery for one id and keeps its builder reachable, so callers can read or change the
 * query before it is built.
 */
package com.galbelix.archibien.app.person.request

import com.galbelix.data.graphql.apollo.ApolloQueryWrapper
import request.StarQuery

class StarApolloQueryWapper(builder: StarApolloBuilderWrapper) : ApolloQueryWrapper<StarQuery.Data, StarQuery.Variables, StarQuery>(builder) {

    constructor (id: String) : this(
        StarApolloBuilderWrapper(
            builder = StarQuery.builder()
                .id(id)
        )
    )

    /**
     * Relies on builderWrapper being the StarApolloBuilderWrapper passed to the constructor.
     */
    val builder: StarQuery.Builder
        get() = (builderWrapper as StarApolloBuilderWrapper).builder
}
