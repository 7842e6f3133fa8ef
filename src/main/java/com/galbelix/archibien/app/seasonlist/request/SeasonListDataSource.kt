/*
 * Supplies paged season data to the base list source by running the season list request for a
 * given query wrapper and returning its container.
 */
package com.galbelix.archibien.app.seasonlist.request

import com.galbelix.archibien.app.season.model.Season
import com.galbelix.archibien.base.list.requester.BaseListDataSource
import com.galbelix.archibien.base.network.Requester
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import io.reactivex.Single

class SeasonListDataSource(queryWrapper: SeriesSeasonApolloListQueryWrapper) : BaseListDataSource<Season, SeriesSeasonApolloListQueryWrapper>(queryWrapper) {
    override fun singleQuery(queryWrapper: SeriesSeasonApolloListQueryWrapper): Single<out GraphQLListContainer<out Season>> {
        return Requester.seriesSeasonListApollo(queryWrapper).map {
            // When the response has no seasons, an empty container is built, so paging gets an
            // empty page instead of null.
            it.seasons ?: GraphQLListContainer.createGraphQLListContainerFromList(listOf())
        }
    }
}
