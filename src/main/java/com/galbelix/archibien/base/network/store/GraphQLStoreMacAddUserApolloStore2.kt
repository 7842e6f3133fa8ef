package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.theater.model.Theater
import com.galbelix.archibien.app.theater.request.MACAddUserTheaterOperationWrapper
import com.galbelix.archibien.base.network.store.apollo.ApolloFetcher
import com.nytimes.android.external.store3.base.impl.Store

/**
 * Unlike its neighbours, this store's value type is Theater, so the class literal below is Theater
 * too.
 */
object GraphQLStoreMacAddUserApolloStore2 : () -> Store<Theater, MACAddUserTheaterOperationWrapper> {
    override fun invoke(): Store<Theater, MACAddUserTheaterOperationWrapper> {
        return GraphQLStore.makeApolloStore(Theater::class.java, {}, ApolloFetcher())
    }
}
