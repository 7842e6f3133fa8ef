/*
 * Supplies one page of seasons for the shared paging view model by running the series-season
 * request with the current params.
 */
package com.galbelix.archibien.app.seasonlist.viewmodel

import com.galbelix.archibien.app.season.model.Season
import com.galbelix.archibien.app.seasonlist.request.SeriesSeasonApolloListQueryWrapper
import com.galbelix.archibien.base.list.viewmodel.GraphPageableVM
import com.galbelix.archibien.base.network.Requester
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import io.reactivex.Single

class SeasonPageableVM: GraphPageableVM<SeriesSeasonApolloListQueryWrapper, Season>() {

    override fun requestSingleData(): Single<out GraphQLListContainer<out Season>> {
        return Requester.seriesSeasonListApollo(params).map {
            // If the response has no seasons, an empty container is used instead of null. The
            // pager then receives an empty list.
            it.seasons ?: GraphQLListContainer()
        }
    }

}
