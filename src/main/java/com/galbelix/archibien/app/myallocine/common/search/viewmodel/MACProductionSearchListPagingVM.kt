/*
 * Pages production search results: getDatasource wraps whichever BaseGraphQLRequestList it is
 * handed in a MACProductionSearchListDataSource that yields Production items, so
 * ProductionSearchVM can feed it movie, series or collection search wrappers alike.
 */
package com.galbelix.archibien.app.myallocine.common.search.viewmodel

import com.galbelix.archibien.app.myallocine.common.search.request.MACProductionSearchListDataSource
import com.galbelix.archibien.base.list.viewmodel.BasePagingListVM
import com.galbelix.archibien.base.model.Production
import com.galbelix.data.graphql.requests.BaseGraphQLRequestList

class MACProductionSearchListPagingVM(
    queryWrapper: BaseGraphQLRequestList
) : BasePagingListVM<Production, BaseGraphQLRequestList, MACProductionSearchListDataSource>(queryWrapper) {
    override fun getDatasource(queryWrapper: BaseGraphQLRequestList): MACProductionSearchListDataSource {
        return MACProductionSearchListDataSource(queryWrapper)
    }
}
