package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.myallocine.common.request.MACBamFriendsQueryWrapper
import com.galbelix.archibien.app.user.model.User
import com.galbelix.archibien.base.network.store.apollo.ApolloFetcher
import com.nytimes.android.external.store3.base.impl.Store

/**
 * The value type is User, and the class literal passed to makeApolloStore names the same type.
 */
object GraphQLStoreMacBamFriendsApolloStore2 : () -> Store<User, MACBamFriendsQueryWrapper> {
    override fun invoke(): Store<User, MACBamFriendsQueryWrapper> {
        return GraphQLStore.makeApolloStore(User::class.java, {}, ApolloFetcher())
    }
}
