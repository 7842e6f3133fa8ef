package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.myallocine.macCommunity.request.MACSuggestedFolloweesListQueryWrapper
import com.galbelix.archibien.app.user.model.User
import com.nytimes.android.external.store3.base.impl.Store

internal object MacSuggestedFolloweesListApolloStore : () ->
Store<User, MACSuggestedFolloweesListQueryWrapper> {
    /**
     * No state is kept here: every call goes back to the list factory, so hold the returned store
     * to share it.
     */
    override fun invoke(): Store<User, MACSuggestedFolloweesListQueryWrapper> =
        GraphQLStore.makeApolloListStore<User, MACSuggestedFolloweesListQueryWrapper>()
}
