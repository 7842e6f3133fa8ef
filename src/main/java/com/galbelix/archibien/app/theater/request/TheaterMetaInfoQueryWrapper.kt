/*
 * Wraps the theater meta-info query for the shared Apollo query machinery, usually created for a
 * single theater id.
 */
package com.galbelix.archibien.app.theater.request

import com.galbelix.data.graphql.apollo.ApolloQueryWrapper
import request.TheaterMetaInfoQuery

class TheaterMetaInfoQueryWrapper(builder: TheaterMetaInfoBuilderWrapper) : ApolloQueryWrapper<TheaterMetaInfoQuery.Data, TheaterMetaInfoQuery.Variables, TheaterMetaInfoQuery>(builder) {

    /**
     * Sets the non-null id on a new builder and wraps it.
     */
    constructor(id: String): this(
        TheaterMetaInfoBuilderWrapper(
            TheaterMetaInfoQuery.builder().id(id)
        )
    )

    /**
     * Casts the base class's builderWrapper back to the concrete wrapper to expose the generated
     * builder.
     */
    val builder: TheaterMetaInfoQuery.Builder
        get() = (builderWrapper as TheaterMetaInfoBuilderWrapper).builder
}
