/*
 * Creates the series-page query, always with the long synopsis and a fixed country. Two
 * constructors accept either an EntityIdentifier or a raw graph id. Only the identifier path also
 * records whether the user is logged in.
 */
package com.galbelix.archibien.app.series.request

import com.galbelix.archibien.base.network.login.MACLoginManager
import com.galbelix.archibien.base.network.model.EntityIdentifier
import com.galbelix.data.graphql.apollo.ApolloQueryWrapper

class SeriesPageApolloQueryWrapper(
    builder: SeriesPageApolloBuilderWrapper) :
        ApolloQueryWrapper<request.SeriesQuery.Data, request.SeriesQuery.Variables, request.SeriesQuery>(builder) {

    /**
     * Uses the identifier's graphId. The login flag is captured at construction, so a later change
     * in login state is not reflected in this query.
     */
    constructor(id: EntityIdentifier) : this(
            SeriesPageApolloBuilderWrapper(
                    request.SeriesQuery.builder()
                            .id(id.graphId)
                            .longSynopsis(true)
                            .country(request.type.CountryCode.safeValueOf("BRAZIL"))
                            .isLogged(MACLoginManager.isLoggedIn())
            )
    )

    /**
     * The raw-id path sets the id, longSynopsis and country only; isLogged is not set here.
     */
    constructor(id: String) : this(
            SeriesPageApolloBuilderWrapper(
                    request.SeriesQuery.builder()
                            .id(id)
                            .longSynopsis(true)
                            .country(request.type.CountryCode.safeValueOf("BRAZIL"))
            )
    )
}
