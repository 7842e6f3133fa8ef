package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.myallocine.macProfile.request.MACFollowersListQueryWrapper
import com.galbelix.archibien.app.person.model.FilmographyList
import com.galbelix.archibien.app.user.model.User
import com.galbelix.archibien.base.network.store.apollo.ApolloListFetcher
import com.galbelix.data.graphql.apollo.ApolloApi
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.nytimes.android.external.store3.base.impl.Store
import com.nytimes.android.external.store3.base.impl.StoreBuilder
import okio.BufferedSource

/**
 * invoke() builds a fresh Store each time and sets the ApolloApi base URL first.
 */
internal object MacFollowersListApolloStore : Function0<Store<User, MACFollowersListQueryWrapper>> by {
    // List containers and filmographies are parsed with the paginated parser
    val parser = if (GraphQLListContainer::class.java.isAssignableFrom(User::class.java)) {
        GraphQLPaginatedSourceParser(GraphQLStore.getGson(), User::class.java)
    } else if (FilmographyList::class.java.isAssignableFrom(User::class.java)) {
        GraphQLPaginatedSourceParser(GraphQLStore.getGson(), User::class.java)
    } else {
        GraphQLSourceParser(GraphQLStore.getGson(), User::class.java)
    }

    ApolloApi.setGraphBaseUrl("https://graph.filmsite.example/")

    StoreBuilder
            .parsedWithKey<MACFollowersListQueryWrapper, BufferedSource, User>()
            .fetcher(ApolloListFetcher())
            .parser(parser)
            .let {
                // The inner let's value is ignored: persister() and networkBeforeStale() update
                // the builder itself, which is what gets returned. A null file system leaves the
                // store memory-only.
                GraphQLStore.getFileSystem()?.let { fs ->
                    it.persister(GraphQLPersister.create(fs, ::makeApolloListStorePersister)).networkBeforeStale()
                }
                it
            }
            .open()
}
