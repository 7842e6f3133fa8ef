package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.myallocine.myseries.progression.request.MACSeriesProgressionQueryWrapper
import com.galbelix.archibien.app.user.model.User
import com.galbelix.archibien.base.network.store.apollo.ApolloFetcher
import com.galbelix.data.graphql.apollo.ApolloApi
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.nytimes.android.external.store3.base.impl.Store
import com.nytimes.android.external.store3.base.impl.StoreBuilder

/**
 * Uses ApolloFetcher with ApolloPersister rather than the list pair, though the model is User as
 * in the list providers.
 */
internal object MacSeriesProgressionApolloStoreProvider : () -> Store<User, MACSeriesProgressionQueryWrapper> {

    override fun invoke(): Store<User, MACSeriesProgressionQueryWrapper> {
        // Only GraphQLListContainer is checked. Otherwise User gets the plain parser.
        val parser = when {
            GraphQLListContainer::class.java.isAssignableFrom(User::class.java) -> {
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

        // Set on each invoke, before building.
        ApolloApi.setGraphBaseUrl("https://api.filmguide.example/")
        return StoreBuilder.parsedWithKey<MACSeriesProgressionQueryWrapper, User, User>()
            .fetcher(ApolloFetcher())
            .parser(parser)
            .apply {
                // When fileSystem is null, there is no persister and no stale policy.
                GraphQLStore.fileSystem?.let {
                    persister(
                        GraphQLPersister.create(
                            it,
                            ApolloPersister
                        )
                    ).networkBeforeStale()
                }
            }
            .open()
    }
}
