package com.galbelix.archibien.common.composable

import com.galbelix.archibien.base.list.viewmodel.BasePagingListVM
import com.galbelix.data.graphql.requests.BaseGraphQLRequestList

/**
 * Retry action of DefaultErrorList: refreshes the paging list
 */
class DefaultErrorListRefresh(val pagingVM: BasePagingListVM<Any, BaseGraphQLRequestList, *>) :
    () -> Unit {
    /**
     * Retries the whole paging list, calling refresh with true.
     */
    override fun invoke() {
        pagingVM.refresh(true)
    }
}
