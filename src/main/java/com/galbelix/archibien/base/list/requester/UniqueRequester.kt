/*
 * Builds a request function that loads only a pageable's first feed and maps the result to a
 * cursor of items and a total.
 */
package com.galbelix.archibien.base.list.requester

import com.galbelix.archibien.base.list.data.Cursor
import com.galbelix.archibien.base.list.viewmodel.DataFeedVM
import com.galbelix.archibien.base.list.viewmodel.GraphPageableVM
import com.galbelix.archibien.base.list.viewmodel.ListVM
import com.galbelix.archibien.base.list.viewmodel.MultiPageable
import io.reactivex.Observable

/**
 * Requests only the first feed and maps its data to a cursor
 */
class UniqueRequester : DelegateRequester {

    override fun executor(forceReload: Boolean) : (MultiPageable) -> Observable<out Cursor<Any>> {
        // Expects at least one feed; later feeds are never requested, unlike in
        // SequentialRequester.
        return {pageable: MultiPageable ->
            val vm: DataFeedVM<Any, Any, Any> = pageable.feeds[0] as DataFeedVM<Any, Any, Any>

            // Graph pages supply their own total count, plain lists use their size, and any other
            // feed type completes with no cursor.
            when (vm) {
                is GraphPageableVM<*, *> -> vm.request(forceReload).map { Cursor<Any>(it.dataList as List<Any>, it.totalCount) }
                is ListVM<*, *> -> vm.request(forceReload).map { Cursor<Any>(it as List<Any>, it.size) }
                else -> Observable.empty()
            }
        }
    }
}
