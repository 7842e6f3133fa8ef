/*
 * Serves one list data source for both followers and followees. singleQuery hands the wrapper to
 * request, which picks the Requester call from the wrapper's runtime type. Both calls return a
 * UserList, which the base class receives as a generic list container.
 */
package com.galbelix.archibien.app.myallocine.macCommunity.request

import com.galbelix.archibien.app.myallocine.macProfile.request.MACFolloweesListQueryWrapper
import com.galbelix.archibien.app.myallocine.macProfile.request.MACFollowersListQueryWrapper
import com.galbelix.archibien.app.user.model.UserList
import com.galbelix.archibien.base.list.requester.BaseListDataSource
import com.galbelix.archibien.base.network.Requester
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.galbelix.data.graphql.requests.BaseGraphQLRequestList
import io.reactivex.Single

class MACFollowersFolloweesListDataSource(queryWrapper: BaseGraphQLRequestList) :
        BaseListDataSource<Any, BaseGraphQLRequestList>(queryWrapper) {
    override fun singleQuery(queryWrapper: BaseGraphQLRequestList): Single<out GraphQLListContainer<out Any>> {
        return request(queryWrapper)
    }

    fun request(queryWrapper: BaseGraphQLRequestList): Single<UserList> {
        // Any wrapper that is not a MACFolloweesListQueryWrapper is cast to
        // MACFollowersListQueryWrapper, so a third wrapper type would throw ClassCastException
        // here.
        return if (queryWrapper is MACFolloweesListQueryWrapper) Requester.macFolloweesListApollo(queryWrapper) else Requester.macFollowersListApollo(queryWrapper as MACFollowersListQueryWrapper)
    }
}
