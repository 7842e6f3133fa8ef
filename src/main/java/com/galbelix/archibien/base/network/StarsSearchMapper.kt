package com.galbelix.archibien.base.network

import com.galbelix.archibien.app.myallocine.common.search.model.SearchResults
import com.galbelix.data.graphql.manual.model.GraphQLListContainer

/**
 * SearchResults already is a GraphQLListContainer, so it is returned unchanged.
 */
internal object StarsSearchMapper : (SearchResults) -> GraphQLListContainer<*> {
    override fun invoke(searchResults: SearchResults): GraphQLListContainer<*> {
        return searchResults
    }
}
