package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.person.model.FilmographyList
import com.galbelix.archibien.app.serieslist.model.SeriesList
import com.galbelix.archibien.app.svodrecomresults.request.SvodRecomSerieListQueryWrapper
import com.galbelix.archibien.base.network.store.apollo.ApolloListFetcher
import com.galbelix.data.graphql.apollo.ApolloApi
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.nytimes.android.external.store3.base.impl.Store
import com.nytimes.android.external.store3.base.impl.StoreBuilder
import okio.BufferedSource

internal object SvodRecomSeriesListApolloStoreFactory :
        () ->  Store<SeriesList, SvodRecomSerieListQueryWrapper> {
    /**
     * Returns a newly opened Store each time; hold the instance to reuse its cache.
     */
    override fun invoke(): Store<SeriesList, SvodRecomSerieListQueryWrapper> =
            with(GraphQLStore) {
                // Paginated parsing applies to SeriesList only if it extends GraphQLListContainer
                // or FilmographyList. The check uses fixed classes, so it never varies between
                // calls.
                val parser =
                        when {
                            GraphQLListContainer::class.java.isAssignableFrom(SeriesList::class.java) ->
                                GraphQLPaginatedSourceParser<SeriesList>(gson, SeriesList::class.java)

                            FilmographyList::class.java.isAssignableFrom(SeriesList::class.java) ->
                                GraphQLPaginatedSourceParser<SeriesList>(gson, SeriesList::class.java)

                            else -> GraphQLSourceParser<SeriesList>(gson, SeriesList::class.java)
                        }
                ApolloApi.setGraphBaseUrl(url = "https://graph.films-portal.example/")
                StoreBuilder.parsedWithKey<SvodRecomSerieListQueryWrapper, BufferedSource, SeriesList>()
                        .fetcher(ApolloListFetcher())
                        .parser(parser)
                        .apply {
                            // The persister and networkBeforeStale apply only with a fileSystem. A
                            // stale record then triggers a network fetch first, with the stale
                            // copy as the fallback.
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
