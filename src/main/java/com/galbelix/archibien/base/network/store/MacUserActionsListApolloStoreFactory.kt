package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.myallocine.macProfile.request.MACUserActionsListQueryWrapper
import com.galbelix.archibien.app.user.model.User
import com.galbelix.archibien.base.network.store.apollo.ApolloFetcher
import com.galbelix.data.graphql.apollo.ApolloApi
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.nytimes.android.external.store3.base.impl.Store
import com.nytimes.android.external.store3.base.impl.StoreBuilder

/**
 * Each call builds and opens a new store for user action lists. Two returned stores do not share
 * cached entries.
 */
object MacUserActionsListApolloStoreFactory :
    () -> Store<User, MACUserActionsListQueryWrapper> {
    override fun invoke(): Store<User, MACUserActionsListQueryWrapper> {

        // The paginated parser is used only when User is a GraphQLListContainer. Otherwise each
        // response parses as a single object.
        val parser = if (GraphQLListContainer::class.java.isAssignableFrom(User::class.java)) {
            GraphQLPaginatedSourceParser(
                gson = GraphQLStore.gson,
                clazz = User::class.java
            )
        } else {
            GraphQLSourceParser(
                gson = GraphQLStore.gson,
                clazz = User::class.java
            )
        }

        ApolloApi.setGraphBaseUrl("https://graph.movies.example/")
        val storeBuilder = StoreBuilder.parsedWithKey<MACUserActionsListQueryWrapper, String, User>()
            .fetcher(ApolloFetcher())
            .parser(parser)
        // With no file system the store gets no persister and keeps nothing on disk.
        GraphQLStore.fileSystem?.let { fileSystem ->
            storeBuilder.persister(GraphQLPersister.create(fileSystem, ApolloPathResolver))
                .networkBeforeStale()
        }
        return storeBuilder.open()
    }
}
