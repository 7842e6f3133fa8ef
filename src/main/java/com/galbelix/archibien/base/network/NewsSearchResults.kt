package com.galbelix.archibien.base.network

import com.galbelix.archibien.app.myallocine.common.search.model.SearchResults
import com.galbelix.data.graphql.manual.model.GraphQLListContainer

object NewsSearchResults : Function1<@JvmSuppressWildcards SearchResults, GraphQLListContainer<*>> {

    override fun invoke(searchResults: SearchResults): GraphQLListContainer<*> {
        // SearchResults is returned as is, only widened to the container type.
        return searchResults
    }
}
