package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.theater.model.Theater
import com.galbelix.archibien.app.theater.request.MACDeleteUserTheaterOperationWrapper
import com.galbelix.archibien.base.network.store.apollo.ApolloFetcher
import com.galbelix.data.graphql.apollo.ApolloApi
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.nytimes.android.external.store3.base.impl.Store
import com.nytimes.android.external.store3.base.impl.StoreBuilder

/**
 * Each call builds a new Store. It is keyed by MACDeleteUserTheaterOperationWrapper and returns
 * Theater as both raw and parsed value.
 */
internal object MacDeleteUserApolloStoreFactory:
    () -> Store<Theater, MACDeleteUserTheaterOperationWrapper> {

    override operator fun invoke(): Store<Theater, MACDeleteUserTheaterOperationWrapper> {
        // Theater is checked against GraphQLListContainer at runtime. A match gets the paginated
        // parser; no match gets the plain one.
        val parser =
            if (GraphQLListContainer::class.java.isAssignableFrom(Theater::class.java))
                GraphQLPaginatedSourceParser<Theater>(
                    GraphQLStore.gson,
                    Theater::class.java
                )
            else GraphQLSourceParser<Theater>(
                GraphQLStore.gson,
                Theater::class.java
            )

        // The base URL is shared through ApolloApi and is reset on every invocation.
        ApolloApi.setGraphBaseUrl("https://graph.cinema-api.example/")

        val storeBuilder = StoreBuilder.parsedWithKey<MACDeleteUserTheaterOperationWrapper, Theater, Theater>()
            .fetcher(ApolloFetcher())
            .parser(parser)

        val fileSystem = GraphQLStore.fileSystem
        // Disk persistence and networkBeforeStale apply only when GraphQLStore exposes a file
        // system. Otherwise nothing is persisted.
        if (fileSystem != null) {
            storeBuilder.persister(
                GraphQLPersister.create(
                    fileSystem,
                    makeApolloStorePersister
                )
            )
                .networkBeforeStale()
        }

        return storeBuilder.open()
    }
}
