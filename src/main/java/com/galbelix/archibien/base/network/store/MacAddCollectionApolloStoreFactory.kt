package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.myallocine.common.model.Collection
import com.galbelix.archibien.app.myallocine.common.request.MACAddCollectionOperationWrapper
import com.galbelix.archibien.base.network.store.apollo.ApolloFetcher
import com.galbelix.data.graphql.apollo.ApolloApi
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.nytimes.android.external.store3.base.impl.Store
import com.nytimes.android.external.store3.base.impl.StoreBuilder
import okio.BufferedSource

/**
 * Opens a new store for the add-collection operation on every call. Its key is the operation
 * wrapper and its result is the returned Collection.
 */
internal object MacAddCollectionApolloStoreFactory : () -> Store<Collection, MACAddCollectionOperationWrapper> {
    override fun invoke() = with(GraphQLStore) {
        val parser = if(GraphQLListContainer::class.java.isAssignableFrom(Collection::class.java)) {
            GraphQLPaginatedSourceParser(gson, Collection::class.java)
        } else {
            GraphQLSourceParser(gson, Collection::class.java)
        }
        // This shares the one ApolloApi base URL with every other factory, so all of them must set
        // the same value.
        ApolloApi.setGraphBaseUrl("https://gql.filmsite.example/")
        val storeBuilder = StoreBuilder.parsedWithKey<MACAddCollectionOperationWrapper, BufferedSource, Collection>()
            .fetcher(ApolloFetcher<Collection>())
            .parser(parser)
        // Results are persisted only when a file system exists. networkBeforeStale means a
        // repeated key hits the network first and falls back to stale disk data only on failure.
        fileSystem?.let { storeBuilder.persister(GraphQLPersister.create<MACAddCollectionOperationWrapper>(it, ApolloStorePersisterSpec)).networkBeforeStale() }
        storeBuilder.open()
    }
}
