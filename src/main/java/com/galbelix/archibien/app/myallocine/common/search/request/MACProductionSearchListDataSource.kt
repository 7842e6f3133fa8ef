/*
 * Feeds a paged list of Production objects. request picks the Requester call that matches the
 * wrapper's type, and singleQuery turns the SearchConnections it returns into a plain Production
 * container. The page info is kept so that paging can continue.
 */
package com.galbelix.archibien.app.myallocine.common.search.request

import com.galbelix.archibien.app.myallocine.common.search.model.SearchConnections
import com.galbelix.archibien.base.list.requester.BaseListDataSource
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.network.Requester
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.galbelix.data.graphql.requests.BaseGraphQLRequestList

import io.reactivex.Single

class MACProductionSearchListDataSource(queryWrapper: BaseGraphQLRequestList) : BaseListDataSource<Production, BaseGraphQLRequestList>(queryWrapper) {

    /**
     * The dispatch goes by runtime type: a production wrapper goes to searchProduction, a movie
     * wrapper to searchMovie, and anything else to searchSerie.
     */
    fun request(queryWrapper: BaseGraphQLRequestList) : Single<SearchConnections> {
        return when(queryWrapper){
            is MACProductionSearchQueryWrapper -> {
                Requester.searchProduction(queryWrapper)
            }
            is MACMovieSearchQueryWrapper -> {
                Requester.searchMovie(queryWrapper)
                }
            else -> {
                // Any wrapper that is not a MACSerieSearchQueryWrapper makes this cast throw a
                // ClassCastException before any Single exists.
                Requester.searchSerie(queryWrapper as MACSerieSearchQueryWrapper)
                }
            }
        }

    /**
     * Items without a production are dropped, so a page can shrink. For example, 10 hits with 2
     * null productions give 8 productions under the same pageInfo.
     */
    override fun singleQuery(queryWrapper: BaseGraphQLRequestList): Single<out GraphQLListContainer<out Production>> {
        return request(queryWrapper).map { result ->
            val productions = result.dataList
                    .filter { it.production != null }
                    .map { it.production!! }
            GraphQLListContainer.createGraphQLListContainerFromList(productions, null, result.pageInfo)
        }
    }
}
