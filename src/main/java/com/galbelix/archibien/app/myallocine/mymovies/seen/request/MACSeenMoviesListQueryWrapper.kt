/*
 * Holds the seen-movies query builder for paging. The secondary constructor fills the builder from
 * a user id, sort order and optional filters. Paging then mutates that same builder's cursor
 * before each next request.
 */
package com.galbelix.archibien.app.myallocine.mymovies.seen.request

import com.galbelix.archibien.app.myallocine.mymovies.seen.sort.model.ProductionSort
import com.galbelix.data.graphql.apollo.ApolloListQueryWrapper

import request.MACSeenMoviesListQuery
import request.type.CountryCode
import request.type.ReviewRating
import request.type.UserSocialActionType

class MACSeenMoviesListQueryWrapper(builder: MACSeenMoviesListBuilderWrapper) : ApolloListQueryWrapper<MACSeenMoviesListQuery.Data, MACSeenMoviesListQuery.Variables, MACSeenMoviesListQuery>(builder) {

    /**
     * Casts the inherited wrapper back to the seen-movies type to reach its mutable builder.
     */
    val builder get() = (builderWrapper as MACSeenMoviesListBuilderWrapper).builder

    /**
     * Sets after on the shared builder, so the next query built from it starts at this cursor.
     */
    override fun setNextCursor(cursor: String?) {
        builder.after(cursor).build()
    }

    /**
     * With only an id given, the sort defaults to latest modifications and every filter is null.
     */
    constructor(id: String?, order: ProductionSort = ProductionSort.LATEST_MODIFICATIONS, movieIds: List<String>? = null, rating: ReviewRating? = null, notActionList: List<UserSocialActionType>? = null, actionList: List<UserSocialActionType>? = null) : this(createBuilderWrapper(id, order, movieIds, rating, notActionList, actionList))

    companion object {
        private fun createBuilderWrapper(id: String?, order: ProductionSort, productionIds: List<String>?, ratingFilter: ReviewRating?, filterOutTypes: List<UserSocialActionType>?, handlingTypes: List<UserSocialActionType>?): MACSeenMoviesListBuilderWrapper {
            val builder = MACSeenMoviesListQuery.builder()
                    .id(id)
                    .order(order.graphObject)
                    .movieIds(productionIds)
                    .rating(ratingFilter)
                    .action(handlingTypes ?: listOf(UserSocialActionType.SEENIT, UserSocialActionType.OPINION, UserSocialActionType.REVIEW))
                    .notAction(filterOutTypes)
                    .country(CountryCode.safeValueOf("BRAZIL"))

            return MACSeenMoviesListBuilderWrapper(builder)
        }
    }

}
