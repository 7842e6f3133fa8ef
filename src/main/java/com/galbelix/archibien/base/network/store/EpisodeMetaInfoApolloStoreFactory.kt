package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.episode.model.Episode
import com.galbelix.archibien.app.episode.request.EpisodeMetaInfoQueryWrapper
import com.galbelix.archibien.base.network.store.apollo.ApolloFetcher
import com.galbelix.data.graphql.apollo.ApolloApi
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.nytimes.android.external.store3.base.impl.Store
import com.nytimes.android.external.store3.base.impl.StoreBuilder
import okio.BufferedSource

/**
 * This uses the same Episode model as EpisodeApolloStoreFactory but is keyed by
 * EpisodeMetaInfoQueryWrapper. It is a separate store instance with its own memory cache.
 */
internal object EpisodeMetaInfoApolloStoreFactory : () -> Store<Episode, EpisodeMetaInfoQueryWrapper> {
    override fun invoke() = with(GraphQLStore) {
        val parser = if(GraphQLListContainer::class.java.isAssignableFrom(Episode::class.java)) {
            GraphQLPaginatedSourceParser(gson, Episode::class.java)
        } else {
            GraphQLSourceParser(gson, Episode::class.java)
        }
        ApolloApi.setGraphBaseUrl("https://gql.filmsite.example/")
        val storeBuilder = StoreBuilder.parsedWithKey<EpisodeMetaInfoQueryWrapper, BufferedSource, Episode>()
            .fetcher(ApolloFetcher<Episode>())
            .parser(parser)
        // The persister is added only when a file system exists. networkBeforeStale returns stale
        // disk data only when the fetch fails.
        fileSystem?.let { storeBuilder.persister(GraphQLPersister.create<EpisodeMetaInfoQueryWrapper>(it, ApolloStorePersisterSpec)).networkBeforeStale() }
        storeBuilder.open()
    }
}
