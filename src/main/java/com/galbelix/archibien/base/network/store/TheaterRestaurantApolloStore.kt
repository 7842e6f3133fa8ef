package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.theater.model.Theater
import com.galbelix.archibien.app.theater.request.TheaterRestaurantQueryWrapper
import com.galbelix.archibien.base.network.store.apollo.ApolloFetcher
import com.galbelix.data.graphql.apollo.ApolloApi
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.nytimes.android.external.store3.base.impl.Store
import com.nytimes.android.external.store3.base.impl.StoreBuilder

/**
 * Each invoke builds a separate Store, and each Store has its own memory cache.
 */
internal object TheaterRestaurantApolloStore : () -> Store<Theater, TheaterRestaurantQueryWrapper> {

    override fun invoke() =
        GraphQLStore.run {
            // The branch depends only on the Theater class, so every call picks the same parser.
            val parser = when {
                GraphQLListContainer::class.java.isAssignableFrom(Theater::class.java) -> {
                    GraphQLPaginatedSourceParser(gson, Theater::class.java)
                }
                else -> {
                    GraphQLSourceParser(gson, Theater::class.java)
                }
            }

            // This sets the URL on the shared ApolloApi, so it affects every store, not just this
            // one.
            ApolloApi.setGraphBaseUrl("https://graph.cinema-portal.example/")

            StoreBuilder.parsedWithKey<TheaterRestaurantQueryWrapper, AlloGraphPage<Theater>, Theater>()
                .fetcher(ApolloFetcher())
                .parser(parser)
                .apply {
                    // The disk persister is added only when GraphQLStore has a file system.
                    fileSystem?.run {
                        persister(GraphQLPersister.create(this, MakeApolloStorePersister))
                            .networkBeforeStale()
                    }
                }
                .open()
        }
}
