/*
 * Creates a series query from a bare graph id. The secondary constructor fills a SeriesQuery
 * builder with the id, a fixed country code and the current login flag, then passes it up to
 * ApolloQueryWrapper.
 */
package com.galbelix.archibien.app.series.request

import com.galbelix.archibien.base.network.login.MACLoginManager
import com.galbelix.data.graphql.apollo.ApolloQueryWrapper

class SeriesApolloQueryWrapper(
    builder: SeriesApolloBuilderWrapper
) : ApolloQueryWrapper<request.SeriesQuery.Data, request.SeriesQuery.Variables, request.SeriesQuery>(builder) {

    constructor(graphId: String) : this(
        SeriesApolloBuilderWrapper(
            request.SeriesQuery.builder()
                .id(graphId)
                .country(request.type.CountryCode.safeValueOf("BRAZIL"))
                .isLogged(MACLoginManager.isLoggedIn())
        )
    )
}
