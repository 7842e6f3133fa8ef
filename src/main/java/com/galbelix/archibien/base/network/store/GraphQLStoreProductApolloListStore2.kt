package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.person.model.FilmographyList
import com.galbelix.archibien.app.productlist.model.ProductList
import com.galbelix.archibien.app.productlist.request.ProductsListQueryWrapper
import com.galbelix.archibien.base.network.store.apollo.ApolloListFetcher
import com.galbelix.data.graphql.apollo.ApolloApi
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.nytimes.android.external.store3.base.impl.Store
import com.nytimes.android.external.store3.base.impl.StoreBuilder
import okio.BufferedSource

/**
 * Every invoke returns a fresh store, so keep one instance per use.
 */
internal object GraphQLStoreProductApolloListStore2 : () -> Store<ProductList, ProductsListQueryWrapper> {
    
    override fun invoke(): Store<ProductList, ProductsListQueryWrapper> {
        // Either list supertype selects the paginated parser for ProductList; otherwise it is
        // parsed as one object.
        val parser = when {
            GraphQLListContainer::class.java.isAssignableFrom(ProductList::class.java) -> GraphQLPaginatedSourceParser<ProductList>(GraphQLStore.gson, ProductList::class.java)
            FilmographyList::class.java.isAssignableFrom(ProductList::class.java)      -> GraphQLPaginatedSourceParser<ProductList>(GraphQLStore.gson, ProductList::class.java)
            else -> GraphQLSourceParser<ProductList>(GraphQLStore.gson, ProductList::class.java)
        }

        ApolloApi.setGraphBaseUrl("https://api.filmportal.example/")

        val builder = StoreBuilder.parsedWithKey<ProductsListQueryWrapper, BufferedSource, ProductList>()
                .fetcher(ApolloListFetcher())
                .parser(parser)

        val fileSystem = GraphQLStore.fileSystem

        // Persistence and the stale policy depend on a file system being set.
        if (fileSystem != null) {
            // A stale entry triggers a network fetch first; the key is the wrapper's toString.
            builder.persister(GraphQLPersister.create<ProductList>(fileSystem, { key -> key.toString() }))
                    .networkBeforeStale()
        }
        return builder.open()
    }
}
