/*
 * Produces the result list for a search screen from the latest search selection. requestSingleData
 * reads the first value of searchVM.searchSelectionObservable. A String selection is sent to the
 * movie, series or collection search chosen by searchMode. Any other value gives an empty list
 * container. Both lateinit fields must be assigned before the first request, or reading them
 * throws.
 */
package com.galbelix.archibien.app.myallocine.common.search.viewmodel

import com.galbelix.archibien.app.myallocine.common.search.model.SearchMode
import com.galbelix.archibien.app.myallocine.common.search.request.MACMovieSearchQueryWrapper
import com.galbelix.archibien.app.myallocine.common.search.request.MACProductionSearchQueryWrapper
import com.galbelix.archibien.app.myallocine.common.search.request.MACSerieSearchQueryWrapper
import com.galbelix.archibien.base.list.viewmodel.GraphPageableVM
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.network.Requester
import com.galbelix.data.graphql.manual.model.GraphQLListContainer

import io.reactivex.Single

class ProductionSearchResultVM : GraphPageableVM<MACProductionSearchQueryWrapper, Production>() {
    lateinit var searchVM : ProductionSearchVM
    lateinit var searchMode : SearchMode

    override fun requestSingleData(): Single<GraphQLListContainer<Production>> {
        // firstOrError takes only one emission; if the observable completes without emitting, the
        // returned Single fails with NoSuchElementException.
        return searchVM.searchSelectionObservable.firstOrError().flatMap { selectionObject ->
            if (selectionObject is String) {
                when (searchMode) {
                    SearchMode.SEARCH_FOR_MOVIE -> Requester.searchMovie(MACMovieSearchQueryWrapper(selectionObject))
                    SearchMode.SEARCH_FOR_SERIE -> Requester.searchSerie(MACSerieSearchQueryWrapper(selectionObject))
                    // Collection mode needs searchMode.collectionId set; a null id throws here and
                    // fails the request.
                    SearchMode.SEARCH_FOR_COLLECTION -> Requester.searchProduction(MACProductionSearchQueryWrapper(selectionObject, searchMode.collectionId!!))
                }
            } else {
                // A non-String selection gives an empty page instead of an error.
                Single.just(GraphQLListContainer.createGraphQLListContainerFromList(listOf<Production>()))
            }
        }
    }
}
