/*
 * Describes a paged series list query. The long constructor fills a generated builder with
 * filters, wraps it in SerieListBuilderWrapper and passes it to ApolloListQueryWrapper; the other
 * constructor takes a ready wrapper. Paging then writes each cursor into that same builder through
 * getBuilder.
 */
package com.galbelix.archibien.app.home.request

import com.galbelix.archibien.base.network.login.MACLoginManager
import com.galbelix.data.graphql.apollo.ApolloListQueryWrapper
import java.util.Date
import request.SerieListAtHomeSvodNewQuery
import request.type.BaseReleaseType
import request.type.CountryCode
import request.type.Genre
import request.type.ReleaseFilterFlagValue
import request.type.ReleaseFilterStatusValue
import request.type.ReleaseFilterTypeValue
import request.type.SeriesSorting
import request.type.SeriesType
import request.type.Status

class SerieListAtHomeSvodNewQueryWrapper : ApolloListQueryWrapper<SerieListAtHomeSvodNewQuery.Data, SerieListAtHomeSvodNewQuery.Variables, SerieListAtHomeSvodNewQuery> {

    constructor(
        builder: SerieListBuilderWrapper
    ) : super(builder)

    /**
     * Country is fixed to BRAZIL no matter what is passed, since the countries argument goes to
     * countryFilter. isLogged reads the login state once, here, so a wrapper built before login
     * keeps false. Unset filters default to empty lists, null dates and flags, and withChildren
     * false; status alone may be null.
     */
    constructor(
        order: List<SeriesSorting> = emptyList(),
        types: List<SeriesType> = emptyList(),
        excludedGenres: List<Genre> = emptyList(),
        countries: List<CountryCode> = emptyList(),
        decade: List<Int> = emptyList(),
        genres: List<Genre> = emptyList(),
        isUpcoming: Boolean? = null,
        status: List<Status>? = emptyList(),
        from: Date? = null,
        to: Date? = null,
        isRenew: Boolean? = null,
        seasonFrom: Date? = null,
        seasonTo: Date? = null,
        releaseFlags: List<BaseReleaseType> = emptyList(),
        flags: List<ReleaseFilterFlagValue> = emptyList(),
        releaseStatus: List<ReleaseFilterStatusValue> = emptyList(),
        companyLimitation: List<Int> = emptyList(),
        releaseFilterType: List<ReleaseFilterTypeValue> = emptyList(),
        withChildren: Boolean = false,
        dateFrom: Date? = null
    ) : this(
        SerieListBuilderWrapper(
            SerieListAtHomeSvodNewQuery.builder()
                .country(CountryCode.safeValueOf("BRAZIL"))
                .order(order)
                .type(types)
                .excludedGenres(excludedGenres)
                .countryFilter(countries)
                .decade(decade)
                .genres(genres)
                .isUpcoming(isUpcoming)
                .status(status)
                .from(from)
                .to(to)
                .isRenew(isRenew)
                .seasonFrom(seasonFrom)
                .seasonTo(seasonTo)
                .releaseFlags(releaseFlags)
                .isLogged(MACLoginManager.isLoggedIn())
                .releaseFilterFlags(flags)
                .releaseStatus(releaseStatus)
                .companyLimitation(companyLimitation)
                .filterType(releaseFilterType)
                .dateFrom(dateFrom)
                .withChildren(withChildren)
        )
    )

    /**
     * The query built here is not kept. The cursor stays in the shared builder, so later builds
     * through builderWrapper send it as after. A null cursor is passed through unchanged.
     */
    override fun setNextCursor(cursor: String?) {
        getBuilder().after(cursor).build()
    }

    /**
     * Both constructors hand a SerieListBuilderWrapper to the superclass, so this cast depends on
     * builderWrapper still holding that instance.
     */
    fun getBuilder(): SerieListAtHomeSvodNewQuery.Builder = (builderWrapper as SerieListBuilderWrapper).builder
}
