package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.season.model.Season
import com.galbelix.archibien.app.season.request.SeasonApolloQueryWrapper
import com.galbelix.archibien.base.network.store.apollo.ApolloFetcher
import com.galbelix.data.graphql.apollo.ApolloApi
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.nytimes.android.external.store3.base.impl.RealStoreBuilder
import com.nytimes.android.external.store3.base.impl.Store
import com.nytimes.android.external.store3.base.impl.StoreBuilder
import okio.BufferedSource

/**
 * Each invoke opens a new Store keyed by SeasonApolloQueryWrapper, so repeated calls do not share
 * a cache.
 */
internal object GraphQLStoreSeasonApolloStore : () -> Store<Season, SeasonApolloQueryWrapper> {

    override fun invoke(): Store<Season, SeasonApolloQueryWrapper> {
        // Decided by Season's type alone. Only a GraphQLListContainer model uses the paginated
        // parser.
        val sourceParser =
            if (GraphQLListContainer::class.java.isAssignableFrom(Season::class.java))
                GraphQLPaginatedSourceParser(GraphQLStore.gson, Season::class.java)
            else
                GraphQLSourceParser(GraphQLStore.gson, Season::class.java)

        // This is shared ApolloApi state, rewritten with the same value by every factory here.
        ApolloApi.graphBaseUrl = "https://api.films.example/"

        val builder: RealStoreBuilder<BufferedSource, Season, SeasonApolloQueryWrapper> = StoreBuilder.parsedWithKey<SeasonApolloQueryWrapper, BufferedSource, Season>()
            .fetcher(ApolloFetcher())
            .parser(sourceParser)

        // Without fileSystem there is no disk layer. The chain must change builder in place
        // because its result is unused.
        GraphQLStore.fileSystem?.let {
            builder
                .persister(GraphQLPersister.create(it, GraphQLStoreMakeApolloStorePersister))
                .networkBeforeStale()
        }

        return builder.open()
    }
}
