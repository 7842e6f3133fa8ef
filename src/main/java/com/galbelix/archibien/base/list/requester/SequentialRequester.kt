package com.galbelix.archibien.base.list.requester

import com.galbelix.archibien.base.list.data.Cursor
import com.galbelix.archibien.base.list.viewmodel.DataFeedVM
import com.galbelix.archibien.base.list.viewmodel.DisqusPageableVM
import com.galbelix.archibien.base.list.viewmodel.GraphPageableVM
import com.galbelix.archibien.base.list.viewmodel.ListVM
import com.galbelix.archibien.base.list.viewmodel.MultiPageable
import com.galbelix.archibien.base.list.viewmodel.SingleLiveObjectVM
import io.reactivex.Observable

/**
 * Requests the feeds one after another: each call loads the first feed
 * that still has a next page and maps its data to a cursor.
 */
class SequentialRequester() : DelegateRequester {

    /**
     * Feeds are checked in list order, so earlier feeds are drained before later ones load; this
     * is null when no feed has a next page.
     */
    private fun getNextFeed(feeds: List<DataFeedVM<Any, Any, Any>>, forceReload: Boolean = false) = feeds
        .firstOrNull { it.hasNextPage(forceReload) }

    override fun executor(forceReload: Boolean) : (MultiPageable) -> Observable<out Cursor<Any>> {
        // A null feed or an unhandled type falls to else and completes with no cursor; a single
        // live object becomes a one-item cursor with total 1, a comment thread its page of comments.
        return { pageable : MultiPageable ->
            getNextFeed(pageable.feeds, forceReload)
                    .let { vm ->
                        when (vm) {
                            is SingleLiveObjectVM<*, *> -> vm.request(forceReload).map { Cursor<Any>(listOf(it), 1) }
                            is GraphPageableVM<*, *> -> vm.request(forceReload).map { Cursor<Any>(it.dataList as List<Any>, it.totalCount) }
                            is ListVM<*, *> -> vm.request(forceReload).map { Cursor<Any>(it as List<Any>, it.size) }
                            is DisqusPageableVM -> vm.request(forceReload).map { Cursor<Any>(it.response ?: emptyList<Any>(), it.cursor?.total) }
                            else -> Observable.empty()
                        }

                    }
        }
    }
}
