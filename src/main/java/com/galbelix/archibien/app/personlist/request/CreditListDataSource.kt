/*
 * Pages through a credits list for one department by sending each wrapper's query through
 * Requester.creditsList.
 */
package com.galbelix.archibien.app.personlist.request

import com.galbelix.archibien.app.person.model.Credit
import com.galbelix.archibien.base.list.requester.BaseListDataSource
import com.galbelix.archibien.base.network.Requester
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import io.reactivex.Single

class CreditListDataSource(
        queryWrapper: CreditsListQueryWrapper
) : BaseListDataSource<Credit, CreditsListQueryWrapper>(queryWrapper) {
    /**
     * Each call sends the wrapper's current builder state, including its id, department and after
     * cursor.
     */
    override fun singleQuery(queryWrapper: CreditsListQueryWrapper): Single<out GraphQLListContainer<out Credit>> {
        return Requester.creditsList(queryWrapper)
    }
}
