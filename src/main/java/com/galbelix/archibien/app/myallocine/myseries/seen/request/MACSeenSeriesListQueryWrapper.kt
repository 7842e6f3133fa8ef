/*
 * Describes one paged request for a user's seen, rated or followed series. The secondary
 * constructor fills a generated builder with user, sort order, optional rating, statuses and
 * country, then wraps it for ApolloListQueryWrapper. followedList and ratedList are presets with
 * fixed status lists. For paging, setNextCursor writes the cursor into that same builder, so the
 * next query built from the wrapper starts after it.
 */
package com.galbelix.archibien.app.myallocine.myseries.seen.request

import com.galbelix.archibien.app.myallocine.mymovies.seen.sort.model.ProductionSort
import com.galbelix.data.graphql.apollo.ApolloListQueryWrapper
import request.MACSeenSeriesListQuery
import request.type.CountryCode
import request.type.RelatedSeriesStatus
import request.type.SeriesReviewRating

class MACSeenSeriesListQueryWrapper(
    builder: MACSeenSeriesListBuilderWrapper
) : ApolloListQueryWrapper<MACSeenSeriesListQuery.Data, MACSeenSeriesListQuery.Variables, MACSeenSeriesListQuery>(builder) {
    /**
     * Casts builderWrapper back to the concrete wrapper to reach the builder that setNextCursor
     * changes.
     */
    val builder: MACSeenSeriesListQuery.Builder
        get() = (builderWrapper as MACSeenSeriesListBuilderWrapper).builder

    override fun setNextCursor(cursor: String?) {
        builder.after(cursor).build()
    }

    companion object {
        /**
         * Keeps the default LATEST_MODIFICATIONS order and no rating filter; only the status list
         * differs from ratedList.
         */
        fun followedList(id: String?) = MACSeenSeriesListQueryWrapper(
            id = id,
            statusList = listOf(
                RelatedSeriesStatus.SEEN,
                RelatedSeriesStatus.HAVING_PROGRESSION,
                RelatedSeriesStatus.FOLLOWED
            )
        )

        fun ratedList(
            id: String?,
            order: ProductionSort = ProductionSort.LATEST_MODIFICATIONS,
            rating: SeriesReviewRating? = null
        ) = MACSeenSeriesListQueryWrapper(
            id = id,
            order = order,
            rating = rating,
            statusList = listOf(
                RelatedSeriesStatus.SEEN,
                RelatedSeriesStatus.RATING
            )
        )
    }

    constructor(
        id: String?,
        order: ProductionSort = ProductionSort.LATEST_MODIFICATIONS,
        rating: SeriesReviewRating? = null,
        statusList: List<RelatedSeriesStatus>? = null
    ) : this(
        MACSeenSeriesListBuilderWrapper(
            MACSeenSeriesListQuery.builder()
                .userId(id ?: "")
                .order(listOf(order.graphObject))
                .rating(rating)
                .status(
                    // Without an explicit status list, every kind of seen/rated/followed series is requested
                    statusList ?: listOf(
                        RelatedSeriesStatus.SEEN,
                        RelatedSeriesStatus.RATING,
                        RelatedSeriesStatus.HAVING_PROGRESSION,
                        RelatedSeriesStatus.RATING_ON_SERIES_AND_SEASONS,
                        RelatedSeriesStatus.FOLLOWED
                    )
                )
                .country(CountryCode.safeValueOf("BRAZIL"))
        )
    )
}
