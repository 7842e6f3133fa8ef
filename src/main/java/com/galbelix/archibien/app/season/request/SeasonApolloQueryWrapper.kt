/*
 * Wraps a SeasonQuery for ApolloQueryWrapper, either from a given builder wrapper or from a season
 * id set on a fresh SeasonQuery builder.
 */
package com.galbelix.archibien.app.season.request

import com.galbelix.data.graphql.apollo.ApolloQueryWrapper
import request.SeasonQuery

class SeasonApolloQueryWrapper :
    ApolloQueryWrapper<SeasonQuery.Data, SeasonQuery.Variables, SeasonQuery> {
    val builder: SeasonQuery.Builder
        get() = (builderWrapper as SeasonApolloBuilderWrapper).builder

    constructor(builder: SeasonApolloBuilderWrapper) : super(builder)
    constructor(id: String) : this(
        SeasonApolloBuilderWrapper(
            SeasonQuery.builder().id(id)
        )
    )

}
