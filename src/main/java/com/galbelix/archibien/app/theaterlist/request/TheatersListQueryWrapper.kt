/*
 * Keeps one TheatersListQuery.Builder that the constructors preset with location, radius, loyalty
 * cards and a fixed country. setLocation and setNextCursor later change that same builder in
 * place, so each query built from it reflects every call made so far.
 */
package com.galbelix.archibien.app.theaterlist.request

import com.galbelix.archibien.common.location.LocationOrError
import com.galbelix.data.graphql.apollo.ApolloListQueryWrapper
import request.TheatersListQuery
import request.type.CoordinateType
import request.type.CountryCode
import request.type.LoyaltyCard

class TheatersListQueryWrapper(builder: TheatersListBuilderWrapper) :
    ApolloListQueryWrapper<TheatersListQuery.Data, TheatersListQuery.Variables, TheatersListQuery>(builder) {
    /**
     * This cast works because the primary constructor accepts only a TheatersListBuilderWrapper.
     */
    val builder: TheatersListQuery.Builder
        get() = (builderWrapper as TheatersListBuilderWrapper).builder

    /** Sets the coordinates of the point to be used as a center for theaters search */
    fun setLocation(coordinateType: CoordinateType, radius: Double = 20000.0) {
        builder.location(coordinateType)
        builder.radius(radius)
    }

    /**
     * Only the after() change to the builder matters here; the query that build() returns is
     * thrown away.
     */
    override fun setNextCursor(cursor: String?) { builder.after(cursor).build() }

    /**
     * A null radius becomes 20000.0, which selects the constructor that takes a non-null radius.
     */
    constructor(location: LocationOrError?, card: LoyaltyCard? = null, radius: Double? = null) : this(location, card, radius ?: 20000.0)

    /**
     * A missing location falls back to coordinates 0.0, 0.0. A null card gives an empty card list,
     * because listOfNotNull drops it.
     */
    constructor(location: LocationOrError?, card: LoyaltyCard? = null, radius: Double) : this(
        TheatersListBuilderWrapper(
            TheatersListQuery.builder()
                .location(
                    CoordinateType.builder()
                        .lon(location?.location?.longitude ?: 0.0)
                        .lat(location?.location?.latitude ?: 0.0)
                        .build()
                )
                .radius(radius)
                .card(listOfNotNull(card))
                .country(CountryCode.safeValueOf("BRAZIL"))
        )
    )

    /**
     * Sets no location on the builder and passes a null card list through as it is.
     */
    constructor(cards: List<LoyaltyCard>? = emptyList(), radius: Double? = null) : this(
        TheatersListBuilderWrapper(
            TheatersListQuery.builder()
                .radius(radius ?: 20000.0)
                .card(cards)
                .country(CountryCode.safeValueOf("BRAZIL"))
        )
    )
}
