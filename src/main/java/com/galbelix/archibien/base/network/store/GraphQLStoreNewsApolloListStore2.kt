package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.newslist.model.NewsList
import com.galbelix.archibien.app.newslist.request.NewsListQueryWrapper
import com.galbelix.archibien.app.person.model.FilmographyList
import com.galbelix.archibien.base.network.store.apollo.ApolloListFetcher
import com.galbelix.data.graphql.apollo.ApolloApi
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.nytimes.android.external.store3.base.impl.Store
import com.nytimes.android.external.store3.base.impl.StoreBuilder
import okio.BufferedSource

/**
 * Returns a new store on every invoke; callers should reuse it.
 */
internal object GraphQLStoreNewsApolloListStore2 : () -> Store<NewsList, NewsListQueryWrapper> {
    
    override fun invoke(): Store<NewsList, NewsListQueryWrapper> {
        // Both list checks lead to the paginated parser; any other NewsList type is parsed as one
        // object.
        val parser = when {
            GraphQLListContainer::class.java.isAssignableFrom(NewsList::class.java) -> GraphQLPaginatedSourceParser<NewsList>(GraphQLStore.gson, NewsList::class.java)
            FilmographyList::class.java.isAssignableFrom(NewsList::class.java)      -> GraphQLPaginatedSourceParser<NewsList>(GraphQLStore.gson, NewsList::class.java)
            else -> GraphQLSourceParser<NewsList>(GraphQLStore.gson, NewsList::class.java)
        }

        ApolloApi.setGraphBaseUrl("https://api.filmportal.example/")

        val builder = StoreBuilder.parsedWithKey<NewsListQueryWrapper, BufferedSource, NewsList>()
                .fetcher(ApolloListFetcher())
                .parser(parser)

        val fileSystem = GraphQLStore.fileSystem

        // A null file system leaves the store without persistence.
        if (fileSystem != null) {
            // The cache key is the wrapper's toString, so it must differ for every distinct query.
            builder.persister(GraphQLPersister.create<NewsList>(fileSystem, { key -> key.toString() }))
                    .networkBeforeStale()
        }
        return builder.open()
    }
}
