package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.person.model.FilmographyList
import com.galbelix.archibien.app.showtimelist.model.TheaterShowtimeList
import com.galbelix.archibien.app.showtimelist.request.TheaterShowtimesListQueryWrapper
import com.galbelix.archibien.base.network.store.apollo.ApolloListFetcher
import com.galbelix.data.graphql.apollo.ApolloApi
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.nytimes.android.external.store3.base.impl.Store
import com.nytimes.android.external.store3.base.impl.StoreBuilder
import okio.BufferedSource

/**
 * This builds a separate Store of TheaterShowtimeList keyed by TheaterShowtimesListQueryWrapper on
 * each call.
 */
internal object MovieTheaterShowtimeListApolloStoreFactory :
    () -> Store<TheaterShowtimeList, TheaterShowtimesListQueryWrapper> {
    override fun invoke(): Store<TheaterShowtimeList, TheaterShowtimesListQueryWrapper> {
        val parser = when {
            // When we have pagination, we fetch the lists
            GraphQLListContainer::class.java.isAssignableFrom(TheaterShowtimeList::class.java) ->
                GraphQLPaginatedSourceParser(
                    GraphQLStore.gson,
                    TheaterShowtimeList::class.java
                )
            // FilmographyList subtypes get the same paginated parser as GraphQLListContainer
            // subtypes. Only a class in neither hierarchy gets the plain parser.
            FilmographyList::class.java.isAssignableFrom(TheaterShowtimeList::class.java) ->
                    GraphQLPaginatedSourceParser(
                        GraphQLStore.gson,
                        TheaterShowtimeList::class.java
                    )
            // For simple objects, no pagination
            else -> GraphQLSourceParser(GraphQLStore.gson, TheaterShowtimeList::class.java)
        }

        // This global base URL is rewritten on every invoke, before the fetcher is attached.
        ApolloApi.setGraphBaseUrl("https://graph.films.example/")

        return StoreBuilder.parsedWithKey<TheaterShowtimesListQueryWrapper, BufferedSource, TheaterShowtimeList>()
            .fetcher(ApolloListFetcher())
            .parser(parser)
            .apply {
                // This pairs the list persister with ApolloListFetcher, unlike the single-item
                // store for the same model. A null file system means no persister; otherwise stale
                // records go to the network first.
                GraphQLStore.fileSystem?.let {
                    persister(
                        GraphQLPersister.create(
                            it,
                            makeApolloListStorePersister
                        )
                    ).networkBeforeStale()
                }
            }
            .open()
    }
}
