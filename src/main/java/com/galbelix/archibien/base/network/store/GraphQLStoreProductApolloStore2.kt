package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.product.model.Product
import com.galbelix.archibien.app.product.request.ProductQueryWrapper
import com.galbelix.archibien.base.network.store.apollo.ApolloFetcher
import com.galbelix.data.graphql.apollo.ApolloApi
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.nytimes.android.external.store3.base.impl.Store
import com.nytimes.android.external.store3.base.impl.StoreBuilder
import okio.BufferedSource

/**
 * A new store is built on every invoke.
 */
internal object GraphQLStoreProductApolloStore2 : () -> Store<Product, ProductQueryWrapper> {
    
    override fun invoke(): Store<Product, ProductQueryWrapper> {
        // Product gets paginated parsing only if it extends GraphQLListContainer.
        val parser = when {
            GraphQLListContainer::class.java.isAssignableFrom(Product::class.java) -> GraphQLPaginatedSourceParser<Product>(GraphQLStore.gson, Product::class.java)
            else -> GraphQLSourceParser<Product>(GraphQLStore.gson, Product::class.java)
        }

        ApolloApi.setGraphBaseUrl("https://api.filmportal.example/")

        val builder = StoreBuilder.parsedWithKey<ProductQueryWrapper, BufferedSource, Product>()
                .fetcher(ApolloFetcher())
                .parser(parser)

        val fileSystem = GraphQLStore.fileSystem

        // With no file system the store keeps no disk copy.
        if (fileSystem != null) {
            // Cache files are keyed by toString, so distinct queries need distinct strings.
            builder.persister(GraphQLPersister.create<Product>(fileSystem, { key -> key.toString() }))
                    .networkBeforeStale()
        }
        return builder.open()
    }
}
