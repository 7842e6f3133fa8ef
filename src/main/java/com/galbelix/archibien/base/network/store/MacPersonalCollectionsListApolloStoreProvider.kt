package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.myallocine.mycollections.personal.request.MACPersonalCollectionsListQueryWrapper
import com.galbelix.archibien.app.person.model.FilmographyList
import com.galbelix.archibien.app.user.model.User
import com.galbelix.archibien.base.network.store.apollo.ApolloListFetcher
import com.galbelix.data.graphql.apollo.ApolloApi
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.nytimes.android.external.store3.base.impl.Store
import com.nytimes.android.external.store3.base.impl.StoreBuilder

/**
 * Returns a new store on each invoke. Change ApolloListFetcher and ApolloListPersister together.
 */
internal object MacPersonalCollectionsListApolloStoreProvider : () -> Store<User, MACPersonalCollectionsListQueryWrapper> {

    override fun invoke(): Store<User, MACPersonalCollectionsListQueryWrapper> {
        // isAssignableFrom tests whether User is, or extends, the container type. The result is
        // fixed for the class, so every call takes the same branch.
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

        // Set again whenever a store is built, with the same value the other providers use.
        ApolloApi.setGraphBaseUrl("https://api.filmguide.example/")
        return StoreBuilder.parsedWithKey<MACPersonalCollectionsListQueryWrapper, User, User>()
            .fetcher(ApolloListFetcher())
            .parser(parser)
            .apply {
                // Skipped when GraphQLStore.fileSystem is null, which leaves this store with no
                // disk layer.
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
