package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.season.model.Season
import com.galbelix.archibien.app.season.request.SeasonMetaInfoQueryWrapper
import com.galbelix.archibien.base.network.store.apollo.ApolloFetcher
import com.galbelix.data.graphql.apollo.ApolloApi
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.nytimes.android.external.store3.base.impl.RealStoreBuilder
import com.nytimes.android.external.store3.base.impl.Store
import com.nytimes.android.external.store3.base.impl.StoreBuilder
import okio.BufferedSource

/**
 * Builds a new Season store keyed by SeasonMetaInfoQueryWrapper. It has the same model as the
 * season store but a separate key type.
 */
internal object GraphQLStoreSeasonMetaInfoApolloStore : () -> Store<Season, SeasonMetaInfoQueryWrapper> {

    override fun invoke(): Store<Season, SeasonMetaInfoQueryWrapper> {
        // The paginated parser is used only if Season implements GraphQLListContainer.
        val sourceParser =
            if (GraphQLListContainer::class.java.isAssignableFrom(Season::class.java))
                GraphQLPaginatedSourceParser(GraphQLStore.gson, Season::class.java)
            else
                GraphQLSourceParser(GraphQLStore.gson, Season::class.java)

        // This is shared ApolloApi state, rewritten identically whenever any of these factories
        // runs.
        ApolloApi.graphBaseUrl = "https://api.films.example/"

        val builder: RealStoreBuilder<BufferedSource, Season, SeasonMetaInfoQueryWrapper> = StoreBuilder.parsedWithKey<SeasonMetaInfoQueryWrapper, BufferedSource, Season>()
            .fetcher(ApolloFetcher())
            .parser(sourceParser)

        // Same single-item persister as the other Season store. It applies only when a fileSystem
        // is set.
        GraphQLStore.fileSystem?.let {
            builder
                .persister(GraphQLPersister.create(it, GraphQLStoreMakeApolloStorePersister))
                .networkBeforeStale()
        }

        return builder.open()
    }
}
