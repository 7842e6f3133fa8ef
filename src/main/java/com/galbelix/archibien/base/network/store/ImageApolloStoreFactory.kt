package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.image.model.Image
import com.galbelix.archibien.app.image.request.ImageQueryWrapper
import com.galbelix.archibien.base.network.store.apollo.ApolloFetcher
import com.galbelix.data.graphql.apollo.ApolloApi
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.nytimes.android.external.store3.base.impl.Store
import com.nytimes.android.external.store3.base.impl.StoreBuilder
import okio.BufferedSource

/**
 * Opens a new single-image store on every call, with the single-object fetcher and
 * ApolloStorePersisterSpec.
 */
internal object ImageApolloStoreFactory : () -> Store<Image, ImageQueryWrapper> {
    override fun invoke() = with(GraphQLStore) {
        // The parser is fixed by the Image class: paginated only for a GraphQLListContainer
        // subtype.
        val parser = if(GraphQLListContainer::class.java.isAssignableFrom(Image::class.java)) {
            GraphQLPaginatedSourceParser(gson, Image::class.java)
        } else {
            GraphQLSourceParser(gson, Image::class.java)
        }
        ApolloApi.setGraphBaseUrl("https://gql.filmsite.example/")
        val storeBuilder = StoreBuilder.parsedWithKey<ImageQueryWrapper, BufferedSource, Image>()
            .fetcher(ApolloFetcher<Image>())
            .parser(parser)
        // The persister is skipped when no file system could be created. Otherwise stale data
        // serves only as a fallback after a failed fetch.
        fileSystem?.let { storeBuilder.persister(GraphQLPersister.create<ImageQueryWrapper>(it, ApolloStorePersisterSpec)).networkBeforeStale() }
        storeBuilder.open()
    }
}
