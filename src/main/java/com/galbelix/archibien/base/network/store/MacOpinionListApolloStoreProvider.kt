package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.myallocine.macOpinion.request.MACOpinionListQueryWrapper
import com.galbelix.archibien.app.person.model.FilmographyList
import com.galbelix.archibien.app.user.model.User
import com.galbelix.archibien.base.network.store.apollo.ApolloListFetcher
import com.galbelix.data.graphql.apollo.ApolloApi
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.nytimes.android.external.store3.base.impl.Store
import com.nytimes.android.external.store3.base.impl.StoreBuilder

/**
 * Each invoke builds a fresh store. ApolloListFetcher and ApolloListPersister are kept as a pair
 * here.
 */
internal object MacOpinionListApolloStoreProvider : () -> Store<User, MACOpinionListQueryWrapper> {

    override fun invoke(): Store<User, MACOpinionListQueryWrapper> {
        val parser = when {
            GraphQLListContainer::class.java.isAssignableFrom(User::class.java) -> {
                GraphQLPaginatedSourceParser(
                    GraphQLStore.gson,
                    User::class.java
                )
            }
            // Gives the same parser as the GraphQLListContainer branch, so a User matching either
            // check is read as paginated.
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

        // The base URL is set on each call, before the store is built.
        ApolloApi.setGraphBaseUrl("https://api.filmguide.example/")
        return StoreBuilder.parsedWithKey<MACOpinionListQueryWrapper, User, User>()
            .fetcher(ApolloListFetcher())
            .parser(parser)
            .apply {
                // The network-before-stale policy is chained to the persister, so it applies only
                // when a file system exists.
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
