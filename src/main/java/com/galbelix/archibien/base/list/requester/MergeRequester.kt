/*
 * Requests every feed at once and combines their results into a single stream of cursors. Each
 * graph feed keeps its reported total, each plain list feed counts its own items, and any other
 * feed adds nothing.
 */
package com.galbelix.archibien.base.list.requester

import com.galbelix.archibien.base.list.data.Cursor
import com.galbelix.archibien.base.list.viewmodel.GraphPageableVM
import com.galbelix.archibien.base.list.viewmodel.ListVM
import com.galbelix.archibien.base.list.viewmodel.MultiPageable
import io.reactivex.Observable

class MergeRequester : DelegateRequester {

    /**
     * Observable.merge forwards each feed's cursors as they arrive, so results from different
     * feeds can interleave out of list order.
     */
    override fun executor(forceReload: Boolean): MultiPageable.() -> Observable<out Cursor<Any>> = {
        Observable.merge(
            feeds.map {
                when (it) {
                    is GraphPageableVM<*, *> -> {
                        it.request(forceReload).map { result -> Cursor<Any>(result.dataList as List<Any>, result.totalCount) }
                    }
                    is ListVM<*, *> -> {
                        // A plain list result has no total, so its size is used as the count. For
                        // example, a list of 8 items gives Cursor(items, 8).
                        it.request(forceReload).map { result -> Cursor<Any>(result as List<Any>, result.size) }
                    }
                    else -> Observable.empty()
                }
            }
        )
    }
}
