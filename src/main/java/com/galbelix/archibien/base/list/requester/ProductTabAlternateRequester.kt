/*
 * Routes paging to a single feed: the one whose runtime class exactly matches the alternateMap
 * entry for selectionKey. The executor requests only that feed and turns the result into a Cursor.
 * hasNextPage asks the same feed whether more pages exist. Matching compares classes exactly, so a
 * subclass of the mapped class is not chosen.
 */
package com.galbelix.archibien.base.list.requester

import com.galbelix.archibien.app.product.model.ProductTab
import com.galbelix.archibien.base.list.data.Cursor
import com.galbelix.archibien.base.list.viewmodel.GraphPageableVM
import com.galbelix.archibien.base.list.viewmodel.ListVM
import com.galbelix.archibien.base.list.viewmodel.MultiPageable
import io.reactivex.Observable

class ProductTabAlternateRequester(key: ProductTab) : KeySelectionRequester<ProductTab>(key) {
    /**
     * If no feed matches, the stream is empty and completes without emitting anything.
     */
    override fun executor(forceReload: Boolean): MultiPageable.() -> Observable<out Cursor<Any>> = {
        val item = feeds.firstOrNull { item ->
            item::class.java == alternateMap[selectionKey]
        }

        when (item) {
            is GraphPageableVM<*, *> -> {
                item.request(forceReload).map { result -> Cursor<Any>(result.dataList as List<Any>, result.totalCount) }
            }
            is ListVM<*, *> -> {
                item.request(forceReload).map { result -> Cursor<Any>(result as List<Any>, result.size) }
            }
            else -> Observable.empty()
        }
    }

    /**
     * Unlike the executor, this lookup uses !!, so a missing matching feed throws a
     * NullPointerException instead of returning false.
     */
    override fun hasNextPage(): MultiPageable.() -> Boolean = {
        val item = feeds.firstOrNull { item ->
            item::class.java == alternateMap[selectionKey]
        }!!

        when (item) {
            is GraphPageableVM<*, *> -> {
                // A matched feed that is neither kind falls through to false below.
                item.hasNextPage(false)
            }
            is ListVM<*, *> -> {
                item.hasNextPage(false)
            }
            else -> false
        }
    }
}
