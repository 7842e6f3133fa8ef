package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.movie.request.ShowtimeDatesQueryWrapper
import com.galbelix.archibien.app.theater.model.Theater
import com.galbelix.archibien.base.network.store.apollo.ApolloFetcher
import com.galbelix.data.graphql.apollo.ApolloApi
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.nytimes.android.external.store3.base.impl.Store
import com.nytimes.android.external.store3.base.impl.StoreBuilder
import okio.BufferedSource

/**
 * Same Theater model as the other theater stores, but keyed by ShowtimeDatesQueryWrapper. This
 * Store's memory cache is separate from theirs.
 */
internal object TheaterForShowtimesApolloStoreFactory :
    () -> Store<Theater, ShowtimeDatesQueryWrapper> {
    override fun invoke(): Store<Theater, ShowtimeDatesQueryWrapper> =
        with(GraphQLStore) {
            // Theater takes the paginated parser only if it extends GraphQLListContainer;
            // otherwise it uses GraphQLSourceParser.
            val parser =
                when {
                    GraphQLListContainer::class.java.isAssignableFrom(Theater::class.java) ->
                        GraphQLPaginatedSourceParser<Theater>(gson, Theater::class.java)
                    else -> GraphQLSourceParser<Theater>(gson, Theater::class.java)
                }
            ApolloApi.setGraphBaseUrl(url = "https://graph.films-portal.example/")
            StoreBuilder.parsedWithKey<ShowtimeDatesQueryWrapper, BufferedSource, Theater>()
                .fetcher(ApolloFetcher())
                .parser(parser)
                .apply {
                    // Disk persistence needs a non-null fileSystem. Stale entries then go to the
                    // network first.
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
