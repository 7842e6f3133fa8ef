package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.app.series.request.SeriesApolloQueryWrapper
import com.galbelix.archibien.base.network.store.apollo.ApolloFetcher
import com.galbelix.data.graphql.apollo.ApolloApi
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.nytimes.android.external.store3.base.impl.RealStoreBuilder
import com.nytimes.android.external.store3.base.impl.Store
import com.nytimes.android.external.store3.base.impl.StoreBuilder
import okio.BufferedSource

/**
 * Each invoke opens a fresh Store keyed by SeriesApolloQueryWrapper. Callers keep the instance to
 * reuse its cache.
 */
internal object GraphQLStoreSeriesApolloStore : () -> Store<Series, SeriesApolloQueryWrapper> {

    override fun invoke(): Store<Series, SeriesApolloQueryWrapper> {
        // The paginated parser is picked only when Series implements GraphQLListContainer.
        val sourceParser =
            if (GraphQLListContainer::class.java.isAssignableFrom(Series::class.java))
                GraphQLPaginatedSourceParser(GraphQLStore.gson, Series::class.java)
            else
                GraphQLSourceParser(GraphQLStore.gson, Series::class.java)

        // This is shared ApolloApi state, written with the same value by every store factory here.
        ApolloApi.graphBaseUrl = "https://api.films.example/"

        val builder: RealStoreBuilder<BufferedSource, Series, SeriesApolloQueryWrapper> = StoreBuilder.parsedWithKey<SeriesApolloQueryWrapper, BufferedSource, Series>()
            .fetcher(ApolloFetcher())
            .parser(sourceParser)

        // A null fileSystem leaves the store without disk persistence. builder is changed in
        // place.
        GraphQLStore.fileSystem?.let {
            builder
                .persister(GraphQLPersister.create(it, GraphQLStoreMakeApolloStorePersister))
                .networkBeforeStale()
        }

        return builder.open()
    }
}
