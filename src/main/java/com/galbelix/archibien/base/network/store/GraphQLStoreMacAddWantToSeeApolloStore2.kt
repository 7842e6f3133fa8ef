package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.myallocine.common.model.ResponseUserSocialActionContainer
import com.galbelix.archibien.app.myallocine.common.request.MACAddWantToSeeOperationWrapper
import com.galbelix.archibien.base.network.store.apollo.ApolloFetcher
import com.nytimes.android.external.store3.base.impl.Store

/**
 * Every call goes through makeApolloStore again with a new ApolloFetcher and an empty lambda.
 */
object GraphQLStoreMacAddWantToSeeApolloStore2 : () -> Store<ResponseUserSocialActionContainer, MACAddWantToSeeOperationWrapper> {
    override fun invoke(): Store<ResponseUserSocialActionContainer, MACAddWantToSeeOperationWrapper> {
        return GraphQLStore.makeApolloStore(ResponseUserSocialActionContainer::class.java, {}, ApolloFetcher())
    }
}
