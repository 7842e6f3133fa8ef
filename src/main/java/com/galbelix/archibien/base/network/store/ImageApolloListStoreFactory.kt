package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.imagelist.model.ImageList
import com.galbelix.archibien.app.imagelist.request.ImageListQueryWrapper
import com.galbelix.archibien.app.person.model.FilmographyList
import com.galbelix.archibien.base.network.store.apollo.ApolloListFetcher
import com.galbelix.data.graphql.apollo.ApolloApi
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.nytimes.android.external.store3.base.impl.Store
import com.nytimes.android.external.store3.base.impl.StoreBuilder
import okio.BufferedSource

/**
 * Opens a new image list store on every call, paired with the list fetcher and list persister
 * spec.
 */
internal object ImageApolloListStoreFactory : () -> Store<ImageList, ImageListQueryWrapper> {
    override fun invoke() = with(GraphQLStore) {
        val parser = if(GraphQLListContainer::class.java.isAssignableFrom(ImageList::class.java)) {
            GraphQLPaginatedSourceParser(gson, ImageList::class.java)
        }else if(FilmographyList::class.java.isAssignableFrom(ImageList::class.java)) {
            GraphQLPaginatedSourceParser(gson, ImageList::class.java)
        } else {
            GraphQLSourceParser(gson, ImageList::class.java)
        }
        ApolloApi.setGraphBaseUrl("https://gql.filmsite.example/")
        val storeBuilder = StoreBuilder.parsedWithKey<ImageListQueryWrapper, BufferedSource, ImageList>()
            .fetcher(ApolloListFetcher<ImageList>())
            .parser(parser)
        // Disk caching needs a file system. If one is absent the store relies on the network and
        // memory, and stale entries are used only when the network fails.
        fileSystem?.let { storeBuilder.persister(GraphQLPersister.create<ImageListQueryWrapper>(it, ApolloListStorePersisterSpec)).networkBeforeStale() }
        storeBuilder.open()
    }
}
