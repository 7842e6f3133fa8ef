/*
 * Builds the series progression query from a series id and a user id. The login flag is read from
 * MACLoginManager when the object is created, and the country is fixed to "BRAZIL" through
 * CountryCode.safeValueOf. The builder property casts builderWrapper back to
 * MACSeriesProgressionBuilderWrapper to expose the query builder. The primary constructor accepts
 * only that wrapper type, so the cast matches.
 */
package com.galbelix.archibien.app.myallocine.myseries.progression.request

import androidx.compose.runtime.internal.StabilityInferred
import com.galbelix.archibien.base.network.login.MACLoginManager
import com.galbelix.data.graphql.apollo.ApolloQueryWrapper
import request.MACSeriesProgressionQuery
import request.type.CountryCode

@StabilityInferred(parameters = 1)
class MACSeriesProgressionQueryWrapper(builder: MACSeriesProgressionBuilderWrapper) : ApolloQueryWrapper<MACSeriesProgressionQuery.Data, MACSeriesProgressionQuery.Variables, MACSeriesProgressionQuery>(builder) {

    val builder: MACSeriesProgressionQuery.Builder
        get() = (builderWrapper as MACSeriesProgressionBuilderWrapper).builder

    constructor(
        seriesId: String,
        userId: String) : this(
            MACSeriesProgressionBuilderWrapper(
                MACSeriesProgressionQuery.builder()
                    .isLogged(MACLoginManager.isLoggedIn())
                    .seriesId(seriesId)
                    .userId(userId)
                    .country(CountryCode.safeValueOf("BRAZIL")))
            )
}
