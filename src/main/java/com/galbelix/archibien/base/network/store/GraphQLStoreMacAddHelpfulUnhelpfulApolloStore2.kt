package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.myallocine.common.model.ResponseUserSocialActionContainer
import com.galbelix.archibien.app.myallocine.common.request.MACAddHelpfulUnhelpfulOperationWrapper
import com.galbelix.archibien.base.network.store.apollo.ApolloFetcher
import com.nytimes.android.external.store3.base.impl.Store

/**
 * Built the same way as the other social-action stores; only the operation wrapper key type
 * differs.
 */
object GraphQLStoreMacAddHelpfulUnhelpfulApolloStore2 : () -> Store<ResponseUserSocialActionContainer, MACAddHelpfulUnhelpfulOperationWrapper> {
    override fun invoke(): Store<ResponseUserSocialActionContainer, MACAddHelpfulUnhelpfulOperationWrapper> {
        // The class literal has to name the Store's value type, ResponseUserSocialActionContainer.
        return GraphQLStore.makeApolloStore(ResponseUserSocialActionContainer::class.java, {}, ApolloFetcher())
    }
}
