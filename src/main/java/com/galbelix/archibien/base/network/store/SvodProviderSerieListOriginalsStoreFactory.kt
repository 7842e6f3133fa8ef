package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.person.model.FilmographyList
import com.galbelix.archibien.app.svod.model.SvodSerieList
import com.galbelix.archibien.app.svod.request.SvodProviderSeriesListOriginalsQueryWrapper
import com.galbelix.archibien.base.network.store.apollo.ApolloListFetcher
import com.galbelix.data.graphql.apollo.ApolloApi
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.nytimes.android.external.store3.base.impl.Store
import com.nytimes.android.external.store3.base.impl.StoreBuilder
import okio.BufferedSource

internal object SvodProviderSerieListOriginalsStoreFactory :
        () -> Store<SvodSerieList, SvodProviderSeriesListOriginalsQueryWrapper> {
    /**
     * A new Store per call; cached results are not shared between Stores from separate calls.
     */
    override fun invoke():
            Store<SvodSerieList, SvodProviderSeriesListOriginalsQueryWrapper> =
            with(GraphQLStore) {
                // Subtypes of GraphQLListContainer or FilmographyList are parsed as paginated
                // lists; other models use GraphQLSourceParser.
                val parser =
                        when {
                            GraphQLListContainer::class.java.isAssignableFrom(SvodSerieList::class.java) ->
                                GraphQLPaginatedSourceParser<SvodSerieList>(gson, SvodSerieList::class.java)

                            FilmographyList::class.java.isAssignableFrom(SvodSerieList::class.java) ->
                                GraphQLPaginatedSourceParser<SvodSerieList>(gson, SvodSerieList::class.java)

                            else -> GraphQLSourceParser<SvodSerieList>(gson, SvodSerieList::class.java)
                        }
                ApolloApi.setGraphBaseUrl(url = "https://graph.films-portal.example/")
                StoreBuilder.parsedWithKey<SvodProviderSeriesListOriginalsQueryWrapper, BufferedSource, SvodSerieList>()
                        .fetcher(ApolloListFetcher())
                        .parser(parser)
                        .apply {
                            // Disk persistence only when fileSystem is non-null. With it,
                            // networkBeforeStale makes a stale entry hit the network first and
                            // fall back to disk on failure.
                            fileSystem?.let {
                                persister(
                                        GraphQLPersister.create(it, ApolloListPersisterFunction)
                                )
                                        .networkBeforeStale()
                            }
                        }
                        .open()
            }
}
