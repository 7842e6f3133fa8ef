package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.person.model.FilmographyList
import com.galbelix.archibien.app.svod.model.SvodMovieList
import com.galbelix.archibien.app.svod.request.SvodProviderMovieListOriginalsQueryWrapper
import com.galbelix.archibien.base.network.store.apollo.ApolloListFetcher
import com.galbelix.data.graphql.apollo.ApolloApi
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.nytimes.android.external.store3.base.impl.Store
import com.nytimes.android.external.store3.base.impl.StoreBuilder
import okio.BufferedSource

internal object SvodProviderMovieListOriginalsStoreFactory :
        () -> Store<SvodMovieList, SvodProviderMovieListOriginalsQueryWrapper> {
    /**
     * Each call opens a separate Store with its own in-memory cache.
     */
    override fun invoke():
            Store<SvodMovieList, SvodProviderMovieListOriginalsQueryWrapper> =
            with(GraphQLStore) {
                // SvodMovieList goes to the paginated parser when it is a GraphQLListContainer or
                // FilmographyList subtype, otherwise to the plain one.
                val parser =
                        when {
                            GraphQLListContainer::class.java.isAssignableFrom(SvodMovieList::class.java) ->
                                GraphQLPaginatedSourceParser<SvodMovieList>(gson, SvodMovieList::class.java)

                            FilmographyList::class.java.isAssignableFrom(SvodMovieList::class.java) ->
                                GraphQLPaginatedSourceParser<SvodMovieList>(gson, SvodMovieList::class.java)

                            else -> GraphQLSourceParser<SvodMovieList>(gson, SvodMovieList::class.java)
                        }
                // Reset on every invoke. All of these factories pass the same URL, so keep them in
                // step.
                ApolloApi.setGraphBaseUrl(url = "https://graph.films-portal.example/")
                // The raw type is BufferedSource: ApolloListFetcher output feeds the parser, and
                // the persister stores that same raw form.
                StoreBuilder.parsedWithKey<SvodProviderMovieListOriginalsQueryWrapper, BufferedSource, SvodMovieList>()
                        .fetcher(ApolloListFetcher())
                        .parser(parser)
                        .apply {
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
