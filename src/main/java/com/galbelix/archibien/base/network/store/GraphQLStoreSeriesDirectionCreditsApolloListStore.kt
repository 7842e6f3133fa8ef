package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.person.model.FilmographyList
import com.galbelix.archibien.app.personlist.model.DirectionCreditList
import com.galbelix.archibien.app.personlist.request.SeriesDirectionCreditListQueryWrapper
import com.galbelix.archibien.base.network.store.apollo.ApolloListFetcher
import com.galbelix.data.graphql.apollo.ApolloApi
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.nytimes.android.external.store3.base.impl.RealStoreBuilder
import com.nytimes.android.external.store3.base.impl.Store
import com.nytimes.android.external.store3.base.impl.StoreBuilder
import okio.BufferedSource

/**
 * Each invoke opens a new Store keyed by SeriesDirectionCreditListQueryWrapper. Keep the returned
 * instance to share its cache.
 */
internal object GraphQLStoreSeriesDirectionCreditsApolloListStore :
    () -> Store<DirectionCreditList, SeriesDirectionCreditListQueryWrapper> {

    override fun invoke(): Store<DirectionCreditList, SeriesDirectionCreditListQueryWrapper> {
        // GraphQLListContainer and FilmographyList subtypes both get GraphQLPaginatedSourceParser.
        // Other models use GraphQLSourceParser.
        val sourceParser =
            if (GraphQLListContainer::class.java.isAssignableFrom(DirectionCreditList::class.java))
                GraphQLPaginatedSourceParser(GraphQLStore.gson, DirectionCreditList::class.java)
            else if (FilmographyList::class.java.isAssignableFrom(DirectionCreditList::class.java))
                GraphQLPaginatedSourceParser(GraphQLStore.gson, DirectionCreditList::class.java)
            else
                GraphQLSourceParser(GraphQLStore.gson, DirectionCreditList::class.java)

        // This is shared ApolloApi state, overwritten with the same URL whenever any of these
        // factories builds a store.
        ApolloApi.graphBaseUrl = "https://api.films.example/"

        val builder: RealStoreBuilder<BufferedSource, DirectionCreditList, SeriesDirectionCreditListQueryWrapper> = StoreBuilder.parsedWithKey<SeriesDirectionCreditListQueryWrapper, BufferedSource, DirectionCreditList>()
            .fetcher(ApolloListFetcher())
            .parser(sourceParser)

        // The list persister goes with ApolloListFetcher. A stale stored record triggers a network
        // request first. The dropped chain result needs builder changed in place.
        GraphQLStore.fileSystem?.let {
            builder
                .persister(GraphQLPersister.create(it, GraphQLStoreMakeApolloListStorePersister))
                .networkBeforeStale()
        }

        return builder.open()
    }
}
