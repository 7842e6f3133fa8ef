package com.galbelix.archibien.base.network

import com.galbelix.archibien.app.myallocine.common.search.model.SearchResults
import com.galbelix.data.graphql.manual.model.GraphQLListContainer

private typealias SearchResultsRawType = SearchResults
private typealias SearchResultsResultType = GraphQLListContainer<*>

private object GlobalSearchResultsMapper : ((SearchResultsRawType) -> SearchResultsResultType) {

    override fun invoke(response: SearchResultsRawType): SearchResultsResultType {

        // The response is returned unchanged, because SearchResults already is a
        // GraphQLListContainer. Only the declared type widens.
        return response
    }
}
