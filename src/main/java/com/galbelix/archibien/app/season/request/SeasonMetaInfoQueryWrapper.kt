/*
 * Wraps a SeasonMetaInfoQuery for ApolloQueryWrapper and exposes its underlying generated builder
 * through a cast.
 */
package com.galbelix.archibien.app.season.request

import com.galbelix.data.graphql.apollo.ApolloQueryWrapper
import request.SeasonMetaInfoQuery

class SeasonMetaInfoQueryWrapper :
    ApolloQueryWrapper<SeasonMetaInfoQuery.Data, SeasonMetaInfoQuery.Variables, SeasonMetaInfoQuery> {
    val builder: SeasonMetaInfoQuery.Builder
        get() = (builderWrapper as SeasonMetaInfoBuilderWrapper).builder

    constructor(builder: SeasonMetaInfoBuilderWrapper) : super(builder)
    /**
     * Convenience path: puts the id on a new builder and wraps it.
     */
    constructor(id: String) : this(
        SeasonMetaInfoBuilderWrapper(
            SeasonMetaInfoQuery.builder().id(id)
        )
    )

}
