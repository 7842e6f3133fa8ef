package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.myallocine.macProfile.request.MACFolloweesListQueryWrapper
import com.galbelix.archibien.app.person.model.FilmographyList
import com.galbelix.archibien.app.user.model.User
import com.galbelix.archibien.base.network.store.apollo.ApolloListFetcher
import com.galbelix.data.graphql.apollo.ApolloApi
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.nytimes.android.external.store3.base.impl.Store
import com.nytimes.android.external.store3.base.impl.StoreBuilder
import okio.BufferedSource

/**
 * Stores are not cached here; each invoke() returns a new one with an empty memory cache.
 */
internal object MacFolloweesListApolloStore : Function0<Store<User, MACFolloweesListQueryWrapper>> by {
    // List containers and filmographies are parsed with the paginated parser
    val parser = if (GraphQLListContainer::class.java.isAssignableFrom(User::class.java)) {
        GraphQLPaginatedSourceParser(GraphQLStore.getGson(), User::class.java)
    } else if (FilmographyList::class.java.isAssignableFrom(User::class.java)) {
        GraphQLPaginatedSourceParser(GraphQLStore.getGson(), User::class.java)
    } else {
        GraphQLSourceParser(GraphQLStore.getGson(), User::class.java)
    }

    ApolloApi.setGraphBaseUrl("https://graph.filmsite.example/")

    /**
     * Keyed by MACFolloweesListQueryWrapper, so its equality decides cache hits and shared
     * in-flight requests.
     */
    StoreBuilder
            .parsedWithKey<MACFolloweesListQueryWrapper, BufferedSource, User>()
            .fetcher(ApolloListFetcher())
            .parser(parser)
            .let {
                // The store has no persister when getFileSystem() is null; otherwise it uses
                // makeApolloListStorePersister with network-before-stale.
                GraphQLStore.getFileSystem()?.let { fs ->
                    it.persister(GraphQLPersister.create(fs, ::makeApolloListStorePersister)).networkBeforeStale()
                }
                it
            }
            .open()
}
