package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.episodelist.model.EpisodeList
import com.galbelix.archibien.app.episodelist.request.EpisodeListQueryWrapper
import com.galbelix.archibien.app.person.model.FilmographyList
import com.galbelix.archibien.base.network.store.apollo.ApolloListFetcher
import com.galbelix.data.graphql.apollo.ApolloApi
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.nytimes.android.external.store3.base.impl.Store
import com.nytimes.android.external.store3.base.impl.StoreBuilder
import okio.BufferedSource

/**
 * Opens a new episode list store on every call. It uses the list fetcher and list persister spec,
 * not the single-object ones.
 */
internal object EpisodeListApolloListStoreFactory : () -> Store<EpisodeList, EpisodeListQueryWrapper> {
    override fun invoke() = with(GraphQLStore) {
        val parser = if(GraphQLListContainer::class.java.isAssignableFrom(EpisodeList::class.java)) {
            GraphQLPaginatedSourceParser(gson, EpisodeList::class.java)
        }else if(FilmographyList::class.java.isAssignableFrom(EpisodeList::class.java)) {
            GraphQLPaginatedSourceParser(gson, EpisodeList::class.java)
        } else {
            GraphQLSourceParser(gson, EpisodeList::class.java)
        }
        ApolloApi.setGraphBaseUrl("https://gql.filmsite.example/")
        val storeBuilder = StoreBuilder.parsedWithKey<EpisodeListQueryWrapper, BufferedSource, EpisodeList>()
            .fetcher(ApolloListFetcher<EpisodeList>())
            .parser(parser)
        // The persister must use ApolloListStorePersisterSpec to match ApolloListFetcher. A null
        // file system leaves the store network-only, apart from its memory cache.
        fileSystem?.let { storeBuilder.persister(GraphQLPersister.create<EpisodeListQueryWrapper>(it, ApolloListStorePersisterSpec)).networkBeforeStale() }
        storeBuilder.open()
    }
}
