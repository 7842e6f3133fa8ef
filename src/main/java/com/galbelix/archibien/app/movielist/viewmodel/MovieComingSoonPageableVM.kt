/*
 * Loads the coming-soon movie pages and, until the user has seen it, places a tooltip item in
 * second position. Both the item list and totalCount are adjusted, so paging sees the extra entry.
 */
package com.galbelix.archibien.app.movielist.viewmodel

import com.galbelix.archibien.app.movielist.request.MovieListQueryWrapper
import com.galbelix.archibien.app.theater.model.Tooltip
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.list.viewmodel.GraphPageableVM
import com.galbelix.archibien.base.network.Requester
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import io.reactivex.Single

class MovieComingSoonPageableVM : GraphPageableVM<MovieListQueryWrapper, Any>() {

    override fun requestSingleData(): Single<GraphQLListContainer<Any>> = Requester
        .movieListApollo(params)
        .map { graphQlContainer ->
            val list = mutableListOf<Any>()
            list.addAll(graphQlContainer.dataList)

            if (!UserSharedPreferences.hasSeenMovieComingSoonListTooltip() && list.isNotEmpty())
                // Index 1 stays valid even for a one-item list, where the tooltip is appended.
                // Example: 20 movies with totalCount 57 become 21 items with the tooltip at
                // position 1.
                list.add(1, Tooltip())

            // the inserted tooltip counts as an extra item
            val totalCount = if (list.contains(Tooltip())) {
                // In that example totalCount becomes 58. A null totalCount stays null.
                graphQlContainer.totalCount?.plus(1)
            } else {
                graphQlContainer.totalCount
            }

            GraphQLListContainer.createGraphQLListContainerFromList(
                list,
                totalCount,
                graphQlContainer.pageInfo
            )
        }

}
