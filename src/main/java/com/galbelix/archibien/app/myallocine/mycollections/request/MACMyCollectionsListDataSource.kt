/*
 * Sends the same personal collections request as MACCollectionListDataSource, letting another
 * paging view model use its own data source type. singleQuery hands the given query wrapper
 * straight to Requester and returns its single GraphQL list result.
 */
package com.galbelix.archibien.app.myallocine.mycollections.request

import com.galbelix.archibien.app.myallocine.common.model.Collection
import com.galbelix.archibien.app.myallocine.mycollections.personal.request.MACPersonalCollectionsListQueryWrapper
import com.galbelix.archibien.base.list.requester.BaseListDataSource
import com.galbelix.archibien.base.network.Requester
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import io.reactivex.Single

class MACMyCollectionsListDataSource(
        queryWrapper: MACPersonalCollectionsListQueryWrapper
) : BaseListDataSource<Collection, MACPersonalCollectionsListQueryWrapper>(queryWrapper) {

    /**
     * The Single either emits the list container once or fails; no results are mapped, merged or
     * filtered here.
     */
    override fun singleQuery(queryWrapper: MACPersonalCollectionsListQueryWrapper): Single<out GraphQLListContainer<out Collection>> =
            Requester.macPersonalCollectionsList(queryWrapper)
}
