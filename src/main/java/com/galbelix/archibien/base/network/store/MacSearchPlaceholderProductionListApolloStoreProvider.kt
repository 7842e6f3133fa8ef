package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.myallocine.common.model.SearchPlaceholderProduction
import com.galbelix.archibien.app.myallocine.common.search.request.MACSearchPlaceholderProductionQueryWrapper
import com.galbelix.archibien.base.network.store.apollo.ApolloFetcher
import com.galbelix.data.graphql.apollo.ApolloApi
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.nytimes.android.external.store3.base.impl.Store
import com.nytimes.android.external.store3.base.impl.StoreBuilder

/**
 * This provider pairs ApolloFetcher with ApolloPersister, not the list pair. Keep the two in step
 * when changing either.
 */
internal object MacSearchPlaceholderProductionListApolloStoreProvider : () -> Store<SearchPlaceholderProduction, MACSearchPlaceholderProductionQueryWrapper> {

    override fun invoke(): Store<SearchPlaceholderProduction, MACSearchPlaceholderProductionQueryWrapper> {
        // Only the GraphQLListContainer check is made here. A SearchPlaceholderProduction outside
        // that type gets the plain parser.
        val parser = when {
            GraphQLListContainer::class.java.isAssignableFrom(SearchPlaceholderProduction::class.java) -> {
                GraphQLPaginatedSourceParser(
                    GraphQLStore.gson,
                    SearchPlaceholderProduction::class.java
                )
            }
            else -> {
                GraphQLSourceParser(
                    GraphQLStore.gson,
                    SearchPlaceholderProduction::class.java
                )
            }
        }

        // Set on each invoke, before the store is opened.
        ApolloApi.setGraphBaseUrl("https://api.filmguide.example/")
        return StoreBuilder.parsedWithKey<MACSearchPlaceholderProductionQueryWrapper, SearchPlaceholderProduction, SearchPlaceholderProduction>()
            .fetcher(ApolloFetcher())
            .parser(parser)
            .apply {
                // A null fileSystem leaves the store without a persister, so networkBeforeStale is
                // not set either.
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
