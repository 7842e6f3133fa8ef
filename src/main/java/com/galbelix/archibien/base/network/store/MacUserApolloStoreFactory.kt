package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.myallocine.homepage.request.UserQueryWrapper
import com.galbelix.archibien.app.user.model.User
import com.galbelix.archibien.base.network.store.apollo.ApolloFetcher
import com.galbelix.data.graphql.apollo.ApolloApi
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.nytimes.android.external.store3.base.impl.Store
import com.nytimes.android.external.store3.base.impl.StoreBuilder

/**
 * Every call builds a separate store, so entries cached in one returned store are not seen by
 * another.
 */
object MacUserApolloStoreFactory : () -> Store<User, UserQueryWrapper> {
    override fun invoke(): Store<User, UserQueryWrapper> {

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

        // Sets the shared ApolloApi base URL before the store is built. Every factory here sets
        // the same value.
        ApolloApi.setGraphBaseUrl("https://graph.movies.example/")
        val storeBuilder = StoreBuilder.parsedWithKey<UserQueryWrapper, String, User>()
            .fetcher(ApolloFetcher())
            .parser(parser)
        // Disk caching is added only when GraphQLStore.fileSystem is set. The persisted form is
        // the raw String response.
        GraphQLStore.fileSystem?.let { fileSystem ->
            storeBuilder.persister(GraphQLPersister.create(fileSystem, ApolloPathResolver))
                .networkBeforeStale()
        }
        return storeBuilder.open()
    }
}
