package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.movielist.model.MoviesList
import com.galbelix.archibien.app.person.model.FilmographyList
import com.galbelix.archibien.app.svodrecomresults.request.SvodRecomMovieListQueryWrapper
import com.galbelix.archibien.base.network.store.apollo.ApolloListFetcher
import com.galbelix.data.graphql.apollo.ApolloApi
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.nytimes.android.external.store3.base.impl.Store
import com.nytimes.android.external.store3.base.impl.StoreBuilder
import okio.BufferedSource

internal object SvodRecomMovieListApolloStoreFactory :
        () ->  Store<MoviesList, SvodRecomMovieListQueryWrapper> {
    override fun invoke(): Store<MoviesList, SvodRecomMovieListQueryWrapper> =
            with(GraphQLStore) {
                // Both list checks pick GraphQLPaginatedSourceParser for MoviesList; only a model
                // outside both hierarchies gets GraphQLSourceParser.
                val parser =
                        when {
                            GraphQLListContainer::class.java.isAssignableFrom(MoviesList::class.java) ->
                                GraphQLPaginatedSourceParser<MoviesList>(gson, MoviesList::class.java)

                            FilmographyList::class.java.isAssignableFrom(MoviesList::class.java) ->
                                GraphQLPaginatedSourceParser<MoviesList>(gson, MoviesList::class.java)

                            else -> GraphQLSourceParser<MoviesList>(gson, MoviesList::class.java)
                        }
                // Runs on each invoke, before the store is built. Each of these factories sets
                // this same URL.
                ApolloApi.setGraphBaseUrl(url = "https://graph.films-portal.example/")
                StoreBuilder.parsedWithKey<SvodRecomMovieListQueryWrapper, BufferedSource, MoviesList>()
                        .fetcher(ApolloListFetcher())
                        .parser(parser)
                        .apply {
                            // A null fileSystem leaves the store memory-only. Otherwise stale
                            // persisted data is replaced by a network fetch, or returned if the
                            // fetch fails.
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
