/*
 * Wraps a SeriesMetaInfoQuery for the Apollo layer. The id constructor sets only the id, and the
 * exposed builder lets callers add variables before the query is built.
 */
package com.galbelix.archibien.app.series.request

import com.galbelix.data.graphql.apollo.ApolloQueryWrapper

class SeriesMetaInfoQueryWrapper(
        builder: SeriesMetaInfoBuilderWrapper
) : ApolloQueryWrapper<request.SeriesMetaInfoQuery.Data, request.SeriesMetaInfoQuery.Variables, request.SeriesMetaInfoQuery>(builder) {

    constructor(id: String) : this(
            SeriesMetaInfoBuilderWrapper(
                    request.SeriesMetaInfoQuery.builder()
                            .id(id)
            )
    )

    /**
     * Assumes builderWrapper holds the SeriesMetaInfoBuilderWrapper given to the constructor; if
     * it does not, the cast throws at access time.
     */
    val builder: request.SeriesMetaInfoQuery.Builder
        get() = (builderWrapper as SeriesMetaInfoBuilderWrapper).builder
}
