package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.reviewlist.request.EditorialReviewListQueryWrapper
import com.galbelix.archibien.app.stats.model.api.EditorialReviewList
import com.galbelix.archibien.base.network.store.apollo.ApolloFetcher
import com.galbelix.data.graphql.apollo.ApolloApi
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.nytimes.android.external.store3.base.impl.Store
import com.nytimes.android.external.store3.base.impl.StoreBuilder
import okio.BufferedSource

/**
 * Each call opens a new store for editorial review lists, so callers keep the instance they
 * receive instead of calling this again.
 */
internal object EditorialReviewApolloListStoreFactory : () -> Store<EditorialReviewList, EditorialReviewListQueryWrapper> {
    override fun invoke() = with(GraphQLStore) {
        // The parser depends only on the model class, so every call picks the same one. List
        // containers get the paginated parser, anything else is parsed as one object.
        val parser = if(GraphQLListContainer::class.java.isAssignableFrom(EditorialReviewList::class.java)) {
            GraphQLPaginatedSourceParser(gson, EditorialReviewList::class.java)
        } else {
            GraphQLSourceParser(gson, EditorialReviewList::class.java)
        }
        ApolloApi.setGraphBaseUrl("https://gql.filmsite.example/")
        val storeBuilder = StoreBuilder.parsedWithKey<EditorialReviewListQueryWrapper, BufferedSource, EditorialReviewList>()
            .fetcher(ApolloFetcher<EditorialReviewList>())
            .parser(parser)
        // Disk persistence is added only when a file system could be created. With
        // networkBeforeStale, stale cached data is returned only when the network call fails.
        fileSystem?.let { storeBuilder.persister(GraphQLPersister.create<EditorialReviewListQueryWrapper>(it, ApolloStorePersisterSpec)).networkBeforeStale() }
        storeBuilder.open()
    }
}
