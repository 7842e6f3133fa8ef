package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.myallocine.mymovies.seen.request.MACSeenMoviesListQueryWrapper
import com.galbelix.archibien.app.person.model.FilmographyList
import com.galbelix.archibien.app.user.model.User
import com.galbelix.archibien.base.network.store.apollo.ApolloListFetcher
import com.galbelix.data.graphql.apollo.ApolloApi
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.nytimes.android.external.store3.base.impl.Store
import com.nytimes.android.external.store3.base.impl.StoreBuilder

/**
 * Each invoke returns a newly opened store keyed by MACSeenMoviesListQueryWrapper. Callers keep
 * the instance to reuse its cache.
 */
internal object MacSeenMoviesListApolloStoreProvider : () -> Store<User, MACSeenMoviesListQueryWrapper> {

    override fun invoke(): Store<User, MACSeenMoviesListQueryWrapper> {
        val parser = when {
            GraphQLListContainer::class.java.isAssignableFrom(User::class.java) -> {
                GraphQLPaginatedSourceParser(
                    GraphQLStore.gson,
                    User::class.java
                )
            }
            // Gives the same parser as the branch above, so the order of these two checks has no
            // effect.
            FilmographyList::class.java.isAssignableFrom(User::class.java) -> {
                GraphQLPaginatedSourceParser(
                    GraphQLStore.gson,
                    User::class.java
                )
            }
            else -> {
                GraphQLSourceParser(
                    GraphQLStore.gson,
                    User::class.java
                )
            }
        }

        // Runs every time the store is built, before open.
        ApolloApi.setGraphBaseUrl("https://api.filmguide.example/")
        return StoreBuilder.parsedWithKey<MACSeenMoviesListQueryWrapper, User, User>()
            .fetcher(ApolloListFetcher())
            .parser(parser)
            .apply {
                // Disk persistence is optional. With a null file system, the store keeps no
                // on-disk copy.
                GraphQLStore.fileSystem?.let {
                    persister(
                        GraphQLPersister.create(
                            it,
                            ApolloListPersister
                        )
                    ).networkBeforeStale()
                }
            }
            .open()
    }
}
