package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.theater.model.Theater
import com.galbelix.archibien.app.theater.request.TheaterMetaInfoQueryWrapper
import com.galbelix.archibien.base.network.store.apollo.ApolloFetcher
import com.galbelix.data.graphql.apollo.ApolloApi
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.nytimes.android.external.store3.base.impl.Store
import com.nytimes.android.external.store3.base.impl.StoreBuilder
import okio.BufferedSource

internal object TheaterMetaInfoApolloStoreFactory :
    () -> Store<Theater, TheaterMetaInfoQueryWrapper> {
    /**
     * Each call yields an independent Store keyed by TheaterMetaInfoQueryWrapper.
     */
    override fun invoke(): Store<Theater, TheaterMetaInfoQueryWrapper> =
        with(GraphQLStore) {
            // The class test is constant, so this always resolves the same way for Theater:
            // paginated only for a GraphQLListContainer subtype.
            val parser =
                when {
                    GraphQLListContainer::class.java.isAssignableFrom(Theater::class.java) ->
                        GraphQLPaginatedSourceParser<Theater>(gson, Theater::class.java)
                    else -> GraphQLSourceParser<Theater>(gson, Theater::class.java)
                }
            ApolloApi.setGraphBaseUrl(url = "https://graph.films-portal.example/")
            // Raw responses stay as BufferedSource until the parser turns them into Theater; the
            // persister stores that raw form.
            StoreBuilder.parsedWithKey<TheaterMetaInfoQueryWrapper, BufferedSource, Theater>()
                .fetcher(ApolloFetcher())
                .parser(parser)
                .apply {
                    fileSystem?.let {
                        persister(
                            GraphQLPersister.create(
                                it,
                                ApolloPersisterFunction
                            )
                        )
                            .networkBeforeStale()
                    }
                }
                .open()
        }
}
