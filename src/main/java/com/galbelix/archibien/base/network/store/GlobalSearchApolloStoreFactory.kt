package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.myallocine.common.search.model.SearchResults
import com.galbelix.archibien.app.myallocine.common.search.request.GlobalSearchQueryWrapper
import com.galbelix.archibien.app.person.model.FilmographyList
import com.galbelix.archibien.base.network.store.apollo.ApolloListFetcher
import com.galbelix.data.graphql.apollo.ApolloApi
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.nytimes.android.external.store3.base.impl.Store
import com.nytimes.android.external.store3.base.impl.StoreBuilder
import okio.BufferedSource

/**
 * Opens a new global search store on every call. Search results go through the list fetcher and
 * list persister spec.
 */
internal object GlobalSearchApolloStoreFactory : () -> Store<SearchResults, GlobalSearchQueryWrapper> {
    override fun invoke() = with(GraphQLStore) {
        val parser = if(GraphQLListContainer::class.java.isAssignableFrom(SearchResults::class.java)) {
            GraphQLPaginatedSourceParser(gson, SearchResults::class.java)
        }else if(FilmographyList::class.java.isAssignableFrom(SearchResults::class.java)) {
            GraphQLPaginatedSourceParser(gson, SearchResults::class.java)
        } else {
            GraphQLSourceParser(gson, SearchResults::class.java)
        }
        // Every factory sets this same URL on the shared ApolloApi. A different value here would
        // change it for whichever store builds next.
        ApolloApi.setGraphBaseUrl("https://gql.filmsite.example/")
        val storeBuilder = StoreBuilder.parsedWithKey<GlobalSearchQueryWrapper, BufferedSource, SearchResults>()
            .fetcher(ApolloListFetcher<SearchResults>())
            .parser(parser)
        // No persister is added without a file system. networkBeforeStale tries the network before
        // serving a stale cached search.
        fileSystem?.let { storeBuilder.persister(GraphQLPersister.create<GlobalSearchQueryWrapper>(it, ApolloListStorePersisterSpec)).networkBeforeStale() }
        storeBuilder.open()
    }
}
