/*
 * Holds the user id, list type, sort order and rating filter for a production list and turns them
 * into the matching GraphQL list query wrapper. The fields are mutable; copy builds a new instance
 * with any of them replaced, so a changed filter can be tried without altering the current state.
 */
package com.galbelix.archibien.app.myallocine.common.state

import com.galbelix.archibien.app.myallocine.common.myoeuvres.model.ProductionFilter
import com.galbelix.archibien.app.myallocine.mymovies.seen.request.MACSeenMoviesListQueryWrapper
import com.galbelix.archibien.app.myallocine.mymovies.seen.sort.model.ProductionSort
import com.galbelix.archibien.app.myallocine.mymovies.wanttosee.request.MACWantToSeeMoviesListQueryWrapper
import com.galbelix.archibien.app.myallocine.myseries.seen.request.MACSeenSeriesListQueryWrapper
import com.galbelix.archibien.app.myallocine.myseries.wanttosee.request.MACWantToSeeSeriesListQueryWrapper
import com.galbelix.data.graphql.apollo.ApolloListQueryWrapper
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import request.type.ReviewRating
import request.type.SeriesReviewRating

class MACProductionListQueryState {
    var userId: String? = null
    /**
     * Defaults to the rated series list, sorted by latest modifications, with no rating filter.
     */
    var baseQuery: MACProductionQueryType = MACProductionQueryType.SERIE_RATED
    var order: ProductionSort = ProductionSort.LATEST_MODIFICATIONS
    var rating: ProductionFilter? = null

    fun copy(
        userId: String? = this.userId,
        baseQuery: MACProductionQueryType = this.baseQuery,
        order: ProductionSort = this.order,
        rating: ProductionFilter? = this.rating
    ): MACProductionListQueryState = MACProductionListQueryState().also {
        it.userId = userId
        it.baseQuery = baseQuery
        it.order = order
        it.rating = rating
    }

    /**
     * Order and rating are passed only to the seen-movies and rated-series queries; the other
     * types use the user id alone. The rating filter is cast to the type each query expects, and a
     * failed cast sends a null rating.
     */
    fun buildQuery(): ApolloListQueryWrapper<out Operation.Data, out Operation.Variables, out Query<out Operation.Data, out Operation.Data, out Operation.Variables>> = when (baseQuery) {
        MACProductionQueryType.MOVIE_SEEN -> MACSeenMoviesListQueryWrapper(
            id = userId,
            order = order,
            rating = rating?.movieRatingGraphObject as? ReviewRating
        )
        MACProductionQueryType.MOVIE_WANT_TO_SEE -> MACWantToSeeMoviesListQueryWrapper(userId)
        MACProductionQueryType.SERIE_RATED -> MACSeenSeriesListQueryWrapper.ratedList(
            id = userId,
            order = order,
            rating = rating?.serieRatingGraphObject as? SeriesReviewRating
        )
        MACProductionQueryType.SERIE_FOLLOWED -> MACSeenSeriesListQueryWrapper.followedList(userId)
        // Only this wrapper gets an empty string in place of a null userId; the others receive the
        // null as is.
        MACProductionQueryType.SERIE_WANT_TO_SEE -> MACWantToSeeSeriesListQueryWrapper(userId ?: "")
    }
}
