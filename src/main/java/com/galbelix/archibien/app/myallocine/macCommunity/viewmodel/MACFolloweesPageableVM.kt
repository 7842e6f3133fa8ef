/*
 * Supplies one page of followed users, as User items, for the GraphQL paging base class.
 */
package com.galbelix.archibien.app.myallocine.macCommunity.viewmodel

import com.galbelix.archibien.app.myallocine.macProfile.request.MACFolloweesListQueryWrapper
import com.galbelix.archibien.app.user.model.User
import com.galbelix.archibien.base.list.viewmodel.GraphPageableVM
import com.galbelix.archibien.base.network.Requester
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import io.reactivex.Single

class MACFolloweesPageableVM : GraphPageableVM<MACFolloweesListQueryWrapper, User>() {

    /**
     * Sends the params held by the base class to the Requester's followees Apollo call. It returns
     * that call's Single unchanged.
     */
    override fun requestSingleData(): Single<out GraphQLListContainer<out User>> = Requester.macFolloweesListApollo(params)

}
