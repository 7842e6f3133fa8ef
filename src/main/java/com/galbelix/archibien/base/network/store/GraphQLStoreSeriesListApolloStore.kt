package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.person.model.FilmographyList
import com.galbelix.archibien.app.serieslist.model.SeriesList
import com.galbelix.archibien.app.serieslist.request.SerieListQueryWrapper
import com.galbelix.archibien.base.network.store.apollo.ApolloListFetcher
import com.galbelix.data.graphql.apollo.ApolloApi
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.nytimes.android.external.store3.base.impl.RealStoreBuilder
import com.nytimes.android.external.store3.base.impl.Store
import com.nytimes.android.external.store3.base.impl.StoreBuilder
import okio.BufferedSource

/**
 * Each invoke opens a new Store keyed by SerieListQueryWrapper, so repeated calls get separate
 * caches.
 */
internal object GraphQLStoreSeriesListApolloStore : () -> Store<SeriesList, SerieListQueryWrapper> {

    override fun invoke(): Store<SeriesList, SerieListQueryWrapper> {
        // Both GraphQLListContainer and FilmographyList subtypes use the paginated parser, and all
        // other models use GraphQLSourceParser.
        val sourceParser =
            if (GraphQLListContainer::class.java.isAssignableFrom(SeriesList::class.java))
                GraphQLPaginatedSourceParser(GraphQLStore.gson, SeriesList::class.java)
            else if (FilmographyList::class.java.isAssignableFrom(SeriesList::class.java))
                GraphQLPaginatedSourceParser(GraphQLStore.gson, SeriesList::class.java)
            else
                GraphQLSourceParser(GraphQLStore.gson, SeriesList::class.java)

        // This is shared ApolloApi state, rewritten with the same value by every factory in this
        // package.
        ApolloApi.graphBaseUrl = "https://api.films.example/"

        val builder: RealStoreBuilder<BufferedSource, SeriesList, SerieListQueryWrapper> = StoreBuilder.parsedWithKey<SerieListQueryWrapper, BufferedSource, SeriesList>()
            .fetcher(ApolloListFetcher())
            .parser(sourceParser)

        // Disk persistence applies only when fileSystem is set. Stale records go to the network
        // first.
        GraphQLStore.fileSystem?.let {
            builder
                .persister(GraphQLPersister.create(it, GraphQLStoreMakeApolloListStorePersister)).networkBeforeStale()
        }

        return builder.open()
    }
}
