package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.episode.model.Episode
import com.galbelix.archibien.app.episode.request.EpisodeApolloQueryWrapper
import com.galbelix.archibien.base.network.store.apollo.ApolloFetcher
import com.galbelix.data.graphql.apollo.ApolloApi
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.nytimes.android.external.store3.base.impl.Store
import com.nytimes.android.external.store3.base.impl.StoreBuilder
import okio.BufferedSource

/**
 * Opens a new store of single episodes keyed by EpisodeApolloQueryWrapper on every call.
 */
internal object EpisodeApolloStoreFactory : () -> Store<Episode, EpisodeApolloQueryWrapper> {
    override fun invoke() = with(GraphQLStore) {
        val parser = if(GraphQLListContainer::class.java.isAssignableFrom(Episode::class.java)) {
            GraphQLPaginatedSourceParser(gson, Episode::class.java)
        } else {
            GraphQLSourceParser(gson, Episode::class.java)
        }
        // Every factory writes this same URL into the shared ApolloApi before opening. Keep them
        // identical, since the last factory to run sets the value.
        ApolloApi.setGraphBaseUrl("https://gql.filmsite.example/")
        val storeBuilder = StoreBuilder.parsedWithKey<EpisodeApolloQueryWrapper, BufferedSource, Episode>()
            .fetcher(ApolloFetcher<Episode>())
            .parser(parser)
        // Without a file system this store has no disk cache. With one, a stale entry is used only
        // if the network fails.
        fileSystem?.let { storeBuilder.persister(GraphQLPersister.create<EpisodeApolloQueryWrapper>(it, ApolloStorePersisterSpec)).networkBeforeStale() }
        storeBuilder.open()
    }
}
