package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.person.model.FilmographyList
import com.galbelix.archibien.app.serieslist.model.SeriesAnalogy
import com.galbelix.archibien.app.serieslist.request.SeriesListSimilarQueryWrapper
import com.galbelix.archibien.base.network.store.apollo.ApolloListFetcher
import com.galbelix.data.graphql.apollo.ApolloApi
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.nytimes.android.external.store3.base.impl.RealStoreBuilder
import com.nytimes.android.external.store3.base.impl.Store
import com.nytimes.android.external.store3.base.impl.StoreBuilder
import okio.BufferedSource

/**
 * Each invoke opens a new Store keyed by SeriesListSimilarQueryWrapper. Callers keep the instance
 * to reuse its cache.
 */
internal object GraphQLStoreSeriesListSimilarApolloStore :
    () -> Store<SeriesAnalogy, SeriesListSimilarQueryWrapper> {

    override fun invoke(): Store<SeriesAnalogy, SeriesListSimilarQueryWrapper> {
        // SeriesAnalogy gets the paginated parser when it is a GraphQLListContainer or
        // FilmographyList subtype, and GraphQLSourceParser otherwise.
        val sourceParser =
            if (GraphQLListContainer::class.java.isAssignableFrom(SeriesAnalogy::class.java))
                GraphQLPaginatedSourceParser(GraphQLStore.gson, SeriesAnalogy::class.java)
            else if (FilmographyList::class.java.isAssignableFrom(SeriesAnalogy::class.java))
                GraphQLPaginatedSourceParser(GraphQLStore.gson, SeriesAnalogy::class.java)
            else
                GraphQLSourceParser(GraphQLStore.gson, SeriesAnalogy::class.java)

        // This is shared ApolloApi state, written with the same URL by every factory here.
        ApolloApi.graphBaseUrl = "https://api.films.example/"

        val builder: RealStoreBuilder<BufferedSource, SeriesAnalogy, SeriesListSimilarQueryWrapper> = StoreBuilder.parsedWithKey<SeriesListSimilarQueryWrapper, BufferedSource, SeriesAnalogy>()
            .fetcher(ApolloListFetcher())
            .parser(sourceParser)

        // Without fileSystem the store has no disk layer. Otherwise stale records try the network
        // first.
        GraphQLStore.fileSystem?.let {
            builder
                .persister(GraphQLPersister.create(it, GraphQLStoreMakeApolloListStorePersister)).networkBeforeStale()
        }

        return builder.open()
    }
}
