package com.galbelix.archibien.base.list.requester

import com.galbelix.archibien.base.list.data.Cursor
import com.galbelix.archibien.base.list.viewmodel.MultiPageable
import io.reactivex.Observable

/**
 * The implementors are responsible for answering the list requests with a [Cursor<Any>]
 */
interface DelegateRequester {
    /**
     * A [requester](feed: MultiPageable) -> Observable<out Cursor<Any>> that can be invoked on a list-adaptor with respect to a scroll-state.
     *
     * @param forceReload provides an opportunity to revalidate the data requests on the UI layer.
     */
    fun executor(forceReload: Boolean = false): (MultiPageable) -> Observable<out Cursor<Any>>

    /**
     * A [canHavePage](feed: MultiPageable) -> Boolean provides an opportunity to verify the data query can be processed furthermore with the input feed resources.
     * By default it is true when any of the feeds has a next page.
     */
    fun hasNextPage(): (MultiPageable) -> Boolean = { feed: MultiPageable -> feed.feeds.any { it.hasNextPage(false) }}

}
