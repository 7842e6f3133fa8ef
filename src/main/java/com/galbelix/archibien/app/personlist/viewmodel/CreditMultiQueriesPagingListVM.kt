/*
 * Paging list view model that hands several credit queries, each with its block header, to one
 * CreditMultiQueriesListDataSource.
 */
package com.galbelix.archibien.app.personlist.viewmodel

import com.galbelix.archibien.app.personlist.request.CreditMultiQueriesListDataSource
import com.galbelix.archibien.base.list.viewmodel.BasePagingListVM
import com.galbelix.archibien.base.recycler.header.BlockHeader
import com.galbelix.data.graphql.requests.BaseGraphQLRequestList

/**
 * Reading queries[0] makes an empty list throw; only that first query reaches the base class.
 */
class CreditMultiQueriesPagingListVM(
    private val queries: List<Pair<BaseGraphQLRequestList, BlockHeader>>,
    val adsUnit: Int? = null,
) : BasePagingListVM<Any, BaseGraphQLRequestList, CreditMultiQueriesListDataSource>(queries[0].first) {

    override val insertAds: Boolean = false

    override fun adsUnit(): Int {
        return adsUnit ?: super.adsUnit()
    }

    /**
     * Builds the source from the whole queries list rather than from queryWrapper.
     */
    override fun getDatasource(queryWrapper: BaseGraphQLRequestList): CreditMultiQueriesListDataSource {
        return CreditMultiQueriesListDataSource(queries)
    }
}
