/*
 * Supplies one page of actions by followed users for the GraphQL paging base class.
 */
package com.galbelix.archibien.app.myallocine.macCommunity.viewmodel

import com.galbelix.archibien.app.myallocine.macCommunity.model.FolloweesAction
import com.galbelix.archibien.app.myallocine.macCommunity.request.MACFolloweesActionListQueryWrapper
import com.galbelix.archibien.base.list.viewmodel.GraphPageableVM
import com.galbelix.archibien.base.network.Requester
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import io.reactivex.Single

class MACFolloweesActionsPageableVM : GraphPageableVM<MACFolloweesActionListQueryWrapper, FolloweesAction>() {

    /**
     * Passes the params query wrapper kept by the base class to the Requester's Apollo call and
     * returns its Single. The result is a list container typed to FolloweesAction.
     */
    override fun requestSingleData(): Single<out GraphQLListContainer<out FolloweesAction>> = Requester.macFolloweesActionsListApollo(params)

}
