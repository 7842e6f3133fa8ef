/*
 * Supplies pages of suggested users to follow. BaseListDataSource hands over the current
 * MACSuggestedFolloweesListQueryWrapper, and singleQuery forwards it to
 * Requester.macSuggestedFolloweesListApollo, returning a Single of a User list container.
 */
package com.galbelix.archibien.app.myallocine.macCommunity.request

import com.galbelix.archibien.app.user.model.User
import com.galbelix.archibien.base.list.requester.BaseListDataSource
import com.galbelix.archibien.base.network.Requester
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import io.reactivex.Single

class MACSuggestedFolloweesListDataSource(queryWrapper: MACSuggestedFolloweesListQueryWrapper) :
        BaseListDataSource<User, MACSuggestedFolloweesListQueryWrapper>(queryWrapper) {
    override fun singleQuery(queryWrapper: MACSuggestedFolloweesListQueryWrapper): Single<out GraphQLListContainer<out User>> = Requester.macSuggestedFolloweesListApollo(queryWrapper)
}
