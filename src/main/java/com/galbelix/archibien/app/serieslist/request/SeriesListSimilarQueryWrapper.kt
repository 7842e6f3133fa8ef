package com.galbelix.archibien.app.serieslist.request

import com.galbelix.data.graphql.apollo.ApolloListQueryWrapper
import request.SeriesListSimilarQuery

/**
 * Class to simplify [SeriesListSimilarQuery] initialization and make it available with [SeriesListSimilarQuery.Builder] when needed by
 * returning the wrapped builder.
 *
 */
class SeriesListSimilarQueryWrapper(builder: SeriesListSimilarBuilderWrapper) :
    ApolloListQueryWrapper<SeriesListSimilarQuery.Data, SeriesListSimilarQuery.Variables, SeriesListSimilarQuery>(
        builder
    ) {

    /**
     * Return the wrapped [SeriesListSimilarQuery.Builder].
     */
    fun getBuilder() = (builderWrapper as SeriesListSimilarBuilderWrapper).builder

    /**
     * Override to define how cursor and nextPage should be set in the wrapped builder.
     */
    override fun setNextCursor(cursor: String?) {
        // The cursor is written onto the shared builder, so the next build through this wrapper
        // asks for the page after it. Recreating the wrapper would lose that cursor.
        getBuilder().after(cursor).build()
    }
}
