package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.myallocine.myseries.seen.request.MACSeenSeriesListQueryWrapper
import com.galbelix.archibien.app.person.model.FilmographyList
import com.galbelix.archibien.app.user.model.User
import com.galbelix.archibien.base.network.store.apollo.ApolloListFetcher
import com.galbelix.data.graphql.apollo.ApolloApi
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.nytimes.android.external.store3.base.impl.Store
import com.nytimes.android.external.store3.base.impl.StoreBuilder

/**
 * A new store is built on each invoke. The list fetcher and list persister must stay matched.
 */
internal object MacSeenSeriesListApolloStoreProvider : () -> Store<User, MACSeenSeriesListQueryWrapper> {

    override fun invoke(): Store<User, MACSeenSeriesListQueryWrapper> {
        // The type test uses the class of User, not a fetched value, so every call takes the same
        // branch.
        val parser = when {
            GraphQLListContainer::class.java.isAssignableFrom(User::class.java) -> {
                GraphQLPaginatedSourceParser(
                    GraphQLStore.gson,
                    User::class.java
                )
            }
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

        // Set again on each invoke, before the builder runs.
        ApolloApi.setGraphBaseUrl("https://api.filmguide.example/")
        return StoreBuilder.parsedWithKey<MACSeenSeriesListQueryWrapper, User, User>()
            .fetcher(ApolloListFetcher())
            .parser(parser)
            .apply {
                // networkBeforeStale is chained to the persister call, so it applies only when a
                // file system exists.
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
