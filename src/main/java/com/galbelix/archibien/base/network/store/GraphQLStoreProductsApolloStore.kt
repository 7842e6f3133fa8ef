package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.productlist.model.Products
import com.galbelix.archibien.app.productlist.request.ProductListQueryWrapper
import com.galbelix.archibien.base.network.store.apollo.ApolloFetcher
import com.galbelix.data.graphql.apollo.ApolloApi
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.nytimes.android.external.store3.base.impl.RealStoreBuilder
import com.nytimes.android.external.store3.base.impl.Store
import com.nytimes.android.external.store3.base.impl.StoreBuilder
import okio.BufferedSource

/**
 * Each invoke builds and opens a new Store. Callers must keep the returned instance to share its
 * cache.
 */
internal object GraphQLStoreProductsApolloStore : () -> Store<Products, ProductListQueryWrapper> {

    override fun invoke(): Store<Products, ProductListQueryWrapper> {
        // Chosen from the model class. If Products implements GraphQLListContainer it gets the
        // paginated parser.
        val sourceParser =
            if (GraphQLListContainer::class.java.isAssignableFrom(Products::class.java))
                GraphQLPaginatedSourceParser(GraphQLStore.gson, Products::class.java)
            else
                GraphQLSourceParser(GraphQLStore.gson, Products::class.java)

        // This is shared ApolloApi state, and every store factory here writes the same value.
        ApolloApi.graphBaseUrl = "https://api.films.example/"

        val builder: RealStoreBuilder<BufferedSource, Products, ProductListQueryWrapper> = StoreBuilder.parsedWithKey<ProductListQueryWrapper, BufferedSource, Products>()
            .fetcher(ApolloFetcher())
            .parser(sourceParser)

        // A null fileSystem means no disk persister. The chain's result is dropped, so builder
        // must be changed in place.
        GraphQLStore.fileSystem?.let {
            builder
                .persister(
                    GraphQLPersister
                        .create(it, GraphQLStoreMakeApolloStorePersister))
                .networkBeforeStale()
        }

        return builder.open()
    }
}
