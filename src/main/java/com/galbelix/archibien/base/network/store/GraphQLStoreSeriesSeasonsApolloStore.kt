package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.person.model.FilmographyList
import com.galbelix.archibien.app.seasonlist.request.SeriesSeasonApolloListQueryWrapper
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.base.network.store.apollo.ApolloListFetcher
import com.galbelix.data.graphql.apollo.ApolloApi
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.nytimes.android.external.store3.base.impl.Store
import com.nytimes.android.external.store3.base.impl.StoreBuilder
import okio.BufferedSource

/**
 * Each invoke builds a new Store for series seasons.
 */
internal object GraphQLStoreSeriesSeasonsApolloStore : () -> Store<Series, SeriesSeasonApolloListQueryWrapper> {

    override operator fun invoke(): Store<Series, SeriesSeasonApolloListQueryWrapper> {
        // Either list type selects the paginated parser. Any other model is parsed as a single
        // object.
        val parser =
                when {
                    GraphQLListContainer::class.java.isAssignableFrom(Series::class.java) ->
                        GraphQLPaginatedSourceParser(GraphQLStore.gson, Series::class.java)
                    FilmographyList::class.java.isAssignableFrom(Series::class.java) ->
                        GraphQLPaginatedSourceParser(GraphQLStore.gson, Series::class.java)
                    else ->
                        GraphQLSourceParser(GraphQLStore.gson, Series::class.java)
                }
        // Sets the shared base address on every build.
        ApolloApi.setGraphBaseUrl("https://graph.filmguide.example/")
        val storeBuilder = StoreBuilder.parsedWithKey<SeriesSeasonApolloListQueryWrapper, BufferedSource, Series>()
                .fetcher(ApolloListFetcher())
                .parser(parser)
        // Read once into a local so the null check smart-casts. With no file system, nothing is
        // cached on disk.
        val fileSystem = GraphQLStore.fileSystem
        if (null != fileSystem) {
            storeBuilder.persister(
                    GraphQLPersister.create(
                            fileSystem, GraphQLStoreMakeApolloListStorePersister)
            )
                    .networkBeforeStale()
        }
        return storeBuilder.open()
    }
}
