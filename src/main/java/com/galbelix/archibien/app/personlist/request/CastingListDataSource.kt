/*
 * Pages through a casting list by sending each wrapper's query through Requester.castingList.
 */
package com.galbelix.archibien.app.personlist.request

import com.galbelix.archibien.app.person.model.Cast
import com.galbelix.archibien.base.list.requester.BaseListDataSource
import com.galbelix.archibien.base.network.Requester
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import io.reactivex.Single

class CastingListDataSource(
        queryWrapper: CastingListQueryWrapper
) : BaseListDataSource<Cast, CastingListQueryWrapper>(queryWrapper) {
    /**
     * Returns one page, built from whatever id and after cursor the wrapper's builder holds at
     * call time.
     */
    override fun singleQuery(queryWrapper: CastingListQueryWrapper): Single<out GraphQLListContainer<out Cast>> {
        return Requester.castingList(queryWrapper)
    }
}
