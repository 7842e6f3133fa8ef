package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.home.request.SerieListAtHomeSvodNewQueryWrapper
import com.galbelix.archibien.app.person.model.FilmographyList
import com.galbelix.archibien.app.serieslist.model.SeriesList
import com.galbelix.archibien.base.network.store.apollo.ApolloListFetcher
import com.galbelix.data.graphql.apollo.ApolloApi
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.nytimes.android.external.store3.base.impl.RealStoreBuilder
import com.nytimes.android.external.store3.base.impl.Store
import com.nytimes.android.external.store3.base.impl.StoreBuilder
import okio.BufferedSource

/**
 * Same SeriesList model as the series list store, keyed by SerieListAtHomeSvodNewQueryWrapper.
 * Each invoke opens a new Store.
 */
internal object GraphQLStoreSeriesListAtHomeApolloStore : () -> Store<SeriesList, SerieListAtHomeSvodNewQueryWrapper> {

    override fun invoke(): Store<SeriesList, SerieListAtHomeSvodNewQueryWrapper> {
        // GraphQLListContainer or FilmographyList subtypes get the paginated parser. Anything else
        // uses GraphQLSourceParser.
        val sourceParser =
            if (GraphQLListContainer::class.java.isAssignableFrom(SeriesList::class.java))
                GraphQLPaginatedSourceParser(GraphQLStore.gson, SeriesList::class.java)
            else if (FilmographyList::class.java.isAssignableFrom(SeriesList::class.java))
                GraphQLPaginatedSourceParser(GraphQLStore.gson, SeriesList::class.java)
            else
                GraphQLSourceParser(GraphQLStore.gson, SeriesList::class.java)

        // This is shared ApolloApi state, overwritten identically by each store factory here.
        ApolloApi.graphBaseUrl = "https://api.films.example/"

        val builder: RealStoreBuilder<BufferedSource, SeriesList, SerieListAtHomeSvodNewQueryWrapper> = StoreBuilder.parsedWithKey<SerieListAtHomeSvodNewQueryWrapper, BufferedSource, SeriesList>()
            .fetcher(ApolloListFetcher())
            .parser(sourceParser)

        // The list persister goes with ApolloListFetcher. It is applied only when fileSystem is
        // non-null, and builder is changed in place.
        GraphQLStore.fileSystem?.let {
            builder
                .persister(GraphQLPersister.create(it, GraphQLStoreMakeApolloListStorePersister)).networkBeforeStale()
        }

        return builder.open()
    }
}
