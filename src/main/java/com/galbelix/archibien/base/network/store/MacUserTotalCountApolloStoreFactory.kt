package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.person.model.FilmographyList
import com.galbelix.archibien.app.theater.request.MACUserTotalCountQueryWrapper
import com.galbelix.archibien.app.user.model.User
import com.galbelix.archibien.base.network.store.apollo.ApolloListFetcher
import com.galbelix.data.graphql.apollo.ApolloApi
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.nytimes.android.external.store3.base.impl.Store
import com.nytimes.android.external.store3.base.impl.StoreBuilder

object MacUserTotalCountApolloStoreFactory :
    () -> Store<User, MACUserTotalCountQueryWrapper> {
    override fun invoke(): Store<User, MACUserTotalCountQueryWrapper> {

        // Both paginated branches build the same parser, so the FilmographyList check only widens
        // which model classes get it. Anything else goes through GraphQLSourceParser.
        val parser = if (GraphQLListContainer::class.java.isAssignableFrom(User::class.java)) {
            GraphQLPaginatedSourceParser(
                gson = GraphQLStore.gson,
                clazz = User::class.java
            )
        } else if (FilmographyList::class.java.isAssignableFrom(User::class.java)) {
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
        // List queries use ApolloListFetcher. The key type must also fit ApolloListPathResolver,
        // whose keys are ApolloListQueryWrapper.
        val storeBuilder =
            StoreBuilder.parsedWithKey<MACUserTotalCountQueryWrapper, String, User>()
                .fetcher(ApolloListFetcher())
                .parser(parser)
        // Without a file system there is no disk cache, and every memory miss goes to the network.
        GraphQLStore.fileSystem?.let { fileSystem ->
            storeBuilder.persister(GraphQLPersister.create(fileSystem, ApolloListPathResolver))
                .networkBeforeStale()
        }
        return storeBuilder.open()
    }
}
