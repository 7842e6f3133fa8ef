package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.myallocine.homepage.request.UserQueryWrapper
import com.galbelix.archibien.app.user.model.User
import com.galbelix.archibien.base.network.store.apollo.ApolloFetcher
import com.galbelix.data.graphql.apollo.ApolloApi
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.nytimes.android.external.store3.base.impl.Store
import com.nytimes.android.external.store3.base.impl.StoreBuilder
import okio.BufferedSource

/**
 * Not memoized: each invoke() creates another Store and sets the base URL again.
 */
internal object MacMetaInfoStore : Function0<Store<User, UserQueryWrapper>> by {
    // List containers are parsed with the paginated parser
    val parser = if (GraphQLListContainer::class.java.isAssignableFrom(User::class.java)) {
        // Picked only when User is a GraphQLListContainer subtype; otherwise the plain parser
        // reads the response.
        GraphQLPaginatedSourceParser(GraphQLStore.getGson(), User::class.java)
    } else {
        GraphQLSourceParser(GraphQLStore.getGson(), User::class.java)
    }

    ApolloApi.setGraphBaseUrl("https://graph.filmsite.example/")

    StoreBuilder
            .parsedWithKey<UserQueryWrapper, BufferedSource, User>()
            .fetcher(ApolloFetcher())
            .parser(parser)
            .let {
                // Skipped when no file system is available, leaving caching in memory only.
                GraphQLStore.getFileSystem()?.let { fs ->
                    it.persister(GraphQLPersister.create(fs, ::makeApolloStorePersister)).networkBeforeStale()
                }
                it
            }
            .open()
}
