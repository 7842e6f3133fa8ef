package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.news.model.News
import com.galbelix.archibien.app.news.request.NewsQueryWrapper
import com.galbelix.archibien.base.network.store.apollo.ApolloFetcher
import com.galbelix.data.graphql.apollo.ApolloApi
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.nytimes.android.external.store3.base.impl.Store
import com.nytimes.android.external.store3.base.impl.StoreBuilder
import okio.BufferedSource

/**
 * A new store is built on every invoke.
 */
internal object GraphQLStoreNewsApolloStore2 : () -> Store<News, NewsQueryWrapper> {
    
    override fun invoke(): Store<News, NewsQueryWrapper> {
        // Paginated parsing only if News extends GraphQLListContainer; otherwise it is parsed as
        // one object.
        val parser = when {
            GraphQLListContainer::class.java.isAssignableFrom(News::class.java) -> GraphQLPaginatedSourceParser<News>(GraphQLStore.gson, News::class.java)
            else -> GraphQLSourceParser<News>(GraphQLStore.gson, News::class.java)
        }

        ApolloApi.setGraphBaseUrl("https://api.filmportal.example/")

        val builder = StoreBuilder.parsedWithKey<NewsQueryWrapper, BufferedSource, News>()
                .fetcher(ApolloFetcher())
                .parser(parser)

        val fileSystem = GraphQLStore.fileSystem

        if (fileSystem != null) {
            // When the persisted copy is stale, the network is tried first and the stale copy is
            // the fallback if that fails.
            builder.persister(GraphQLPersister.create<News>(fileSystem, { key -> key.toString() }))
                    .networkBeforeStale()
        }
        return builder.open()
    }
}
