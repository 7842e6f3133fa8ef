package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.person.model.FilmographyList
import com.galbelix.archibien.app.showtimelist.model.TheaterShowtimeWithMovie
import com.galbelix.archibien.app.showtimelist.request.TheaterShowtimesListQueryWrapper
import com.galbelix.archibien.base.network.store.apollo.ApolloListFetcher
import com.galbelix.data.graphql.apollo.ApolloApi
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.nytimes.android.external.store3.base.impl.Store
import com.nytimes.android.external.store3.base.impl.StoreBuilder

/**
 * Each invoke returns a new Store keyed by TheaterShowtimesListQueryWrapper.
 */
internal object TheaterShowtimeListApolloStore :
    () -> Store<TheaterShowtimeWithMovie, TheaterShowtimesListQueryWrapper> {

    override fun invoke() =
        GraphQLStore.run {
            // The first matching branch wins. Both list-type branches give the paginated parser,
            // so swapping them changes nothing.
            val parser = when {
                GraphQLListContainer::class.java.isAssignableFrom(TheaterShowtimeWithMovie::class.java) -> {
                    GraphQLPaginatedSourceParser(gson, TheaterShowtimeWithMovie::class.java)
                }
                FilmographyList::class.java.isAssignableFrom(TheaterShowtimeWithMovie::class.java) -> {
                    GraphQLPaginatedSourceParser(gson, TheaterShowtimeWithMovie::class.java)
                }
                else -> {
                    GraphQLSourceParser(gson, TheaterShowtimeWithMovie::class.java)
                }
            }

            ApolloApi.setGraphBaseUrl("https://graph.cinema-portal.example/")

            // The parser must turn AlloGraphPage<TheaterShowtimeWithMovie> into
            // TheaterShowtimeWithMovie.
            StoreBuilder.parsedWithKey<TheaterShowtimesListQueryWrapper, AlloGraphPage<TheaterShowtimeWithMovie>, TheaterShowtimeWithMovie>()
                .fetcher(ApolloListFetcher())
                .parser(parser)
                .apply {
                    // When stored data is stale, the network is tried first. Stale disk data is
                    // returned only if that fetch fails.
                    fileSystem?.run {
                        // The list persister matches the list fetcher above. The single-item
                        // stores pair ApolloFetcher with MakeApolloStorePersister instead.
                        persister(GraphQLPersister.create(this, MakeApolloListStorePersister))
                            .networkBeforeStale()
                    }
                }
                .open()
        }
}
