/*
 * Supplies pages of personal collections to the shared paging list code. singleQuery turns a query
 * wrapper into one asynchronous GraphQL request through Requester, with no mapping or filtering of
 * the result here.
 */
package com.galbelix.archibien.app.myallocine.mycollections.request

import com.galbelix.archibien.app.myallocine.common.model.Collection
import com.galbelix.archibien.app.myallocine.mycollections.personal.request.MACPersonalCollectionsListQueryWrapper
import com.galbelix.archibien.base.list.requester.BaseListDataSource
import com.galbelix.archibien.base.network.Requester
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import io.reactivex.Single

class MACCollectionListDataSource(
        queryWrapper: MACPersonalCollectionsListQueryWrapper
) : BaseListDataSource<Collection, MACPersonalCollectionsListQueryWrapper>(queryWrapper) {

    /**
     * The Single either emits the list container once or signals an error; the wrapper given here
     * is passed to Requester unchanged.
     */
    override fun singleQuery(queryWrapper: MACPersonalCollectionsListQueryWrapper): Single<out GraphQLListContainer<out Collection>> =
            Requester.macPersonalCollectionsList(queryWrapper)
}
