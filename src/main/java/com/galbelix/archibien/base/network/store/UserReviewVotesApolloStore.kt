package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.myallocine.macCommunity.request.MACReviewVotesQueryWrapper
import com.galbelix.archibien.app.user.model.User
import com.galbelix.archibien.base.network.store.apollo.ApolloFetcher
import com.galbelix.data.graphql.apollo.ApolloApi
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.nytimes.android.external.store3.base.impl.Store
import com.nytimes.android.external.store3.base.impl.StoreBuilder

/**
 * Each invoke returns a new Store keyed by MACReviewVotesQueryWrapper.
 */
internal object UserReviewVotesApolloStore : () -> Store<User, MACReviewVotesQueryWrapper> {
    override fun invoke() =
        GraphQLStore.run {
            // Only the GraphQLListContainer check applies here. Any other User type gets
            // GraphQLSourceParser.
            val parser = when {
                GraphQLListContainer::class.java.isAssignableFrom(User::class.java) -> {
                    GraphQLPaginatedSourceParser(gson, User::class.java)
                }
                else -> {
                    GraphQLSourceParser(gson, User::class.java)
                }
            }

            ApolloApi.setGraphBaseUrl("https://graph.cinema-portal.example/")

            // This is a single-item store: ApolloFetcher is paired with MakeApolloStorePersister
            // below.
            StoreBuilder.parsedWithKey<MACReviewVotesQueryWrapper, AlloGraphPage<User>, User>()
                .fetcher(ApolloFetcher())
                .parser(parser)
                .apply {
                    // With a null fileSystem, no disk persister is set.
                    fileSystem?.run {
                        persister(GraphQLPersister.create(this, MakeApolloStorePersister))
                            .networkBeforeStale()
                    }
                }
                .open()
        }
}
