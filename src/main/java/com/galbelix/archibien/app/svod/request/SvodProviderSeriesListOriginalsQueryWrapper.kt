/*
 * Wraps the series-originals GraphQL query for list loading. The secondary constructor sets
 * release flags, release statuses and company ids on the generated builder, wraps the builder in
 * its adapter, and hands it to the primary constructor. originals() gives a preset for released
 * original series from the given providers.
 */
package com.galbelix.archibien.app.svod.request

import com.galbelix.data.graphql.apollo.ApolloListQueryWrapper
import request.SvodProviderSerieListOriginalsQuery
import request.type.ReleaseFilterFlagValue
import request.type.ReleaseFilterStatusValue

class SvodProviderSeriesListOriginalsQueryWrapper(
    builder: SvodProviderSeriesListOriginalsBuilderWrapper
) : ApolloListQueryWrapper<
        SvodProviderSerieListOriginalsQuery.Data,
        SvodProviderSerieListOriginalsQuery.Variables,
        SvodProviderSerieListOriginalsQuery>(builder) {

    override fun setNextCursor(cursor: String?) {
        TODO("Not yet implemented")
    }

    /**
     * Each filter defaults to an empty list, and the lists are passed to the builder as they are.
     */
    constructor(
        flags: List<ReleaseFilterFlagValue> = listOf(),
        status: List<ReleaseFilterStatusValue> = listOf(),
        companyLimitation: List<Int> = listOf()
    ) : this(
        SvodProviderSeriesListOriginalsBuilderWrapper(
            SvodProviderSerieListOriginalsQuery
                .builder()
                .flags(flags)
                .status(status)
                .companyLimitation(companyLimitation)
        )
    )

    /**
     * Returns a new wrapper and leaves this one unchanged. For example, ids [3, 7] produce flags
     * [ORIGINAL], status [RELEASED] and companyLimitation [3, 7].
     */
    fun originals(svodProviderIds: List<Int>): SvodProviderSeriesListOriginalsQueryWrapper {
        return SvodProviderSeriesListOriginalsQueryWrapper(
            flags = listOf(ReleaseFilterFlagValue.ORIGINAL),
            status = listOf(ReleaseFilterStatusValue.RELEASED),
            companyLimitation = svodProviderIds
        )
    }
}
