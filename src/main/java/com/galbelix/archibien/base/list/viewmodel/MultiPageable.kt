/*
 * Combines several child feeds into one paged feed: a DelegateRequester decides whether another
 * page exists and runs the requests, while this class sums the cursors' total counts and flattens
 * the children's results into one list. Feeds are stored with their type parameters erased to Any,
 * so getVM, getVm and getVmParams cast them back to whatever type the caller asks for.
 */
package com.galbelix.archibien.base.list.viewmodel

import android.annotation.SuppressLint
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.base.list.data.Cursor
import com.galbelix.archibien.base.list.requester.DelegateRequester
import com.galbelix.archibien.base.list.requester.SequentialRequester
import io.reactivex.Observable
import kotlin.reflect.KClass

class MultiPageable: DataListFeedVM<Any, Any, Any>() {
    val feeds: MutableList<DataFeedVM<Any, Any, Any>> = arrayListOf()
    var requester: DelegateRequester = SequentialRequester()

    @Suppress("UNCHECKED_CAST")
    fun addFeed(feed : DataFeedVM<Any, Any, out Any>) {
        feeds.add(feed as DataFeedVM<Any, Any, Any>)
    }

    override fun clearData() {
        feeds.forEach { it.clearData() }
    }

    fun clearFeeds() {
        feeds.clear()
    }

    /**
     * Clears the feeds at index from onward and leaves earlier feeds' data in place; the default
     * of 0 clears all of them.
     */
    fun clearFrom(from : Int = 0) {
        feeds.filterIndexed { index, _ ->  index >= from}.forEach {
            it.clearData()
        }
    }

    override val count: MutableLiveData<Int> get() = totalCount

    @Suppress("UNCHECKED_CAST")
    fun <S : DataFeedVM<*, *, *>> getVM(klass: KClass<S>): S? {
        // Returns the first feed whose class is klass or a subclass of it.
        return feeds.firstOrNull { klass.java.isAssignableFrom(it.javaClass) } as S?
    }

    @Suppress("UNCHECKED_CAST")
    fun<T> getVm(index: Int = 0): T = feeds[index] as T

    @Suppress("UNCHECKED_CAST")
    fun <P: Any> getVmParams(index: Int = 0): P = feeds[index].params as P


    override fun hasNextPage(forceReload: Boolean): Boolean {
        // A forced reload reports a next page whatever the requester says.
        return requester.hasNextPage().invoke(this) || forceReload
    }

    @SuppressLint("CheckResult")
    override fun request(forceReload: Boolean): Observable<out List<Any>> {
        val observable = requester.executor(forceReload).invoke(this) as Observable<Cursor<out Any>>
        // The total count is summed over the feeds' cursors on first load or forced reload
        if (totalCount.value == null || forceReload) {
            var sum = 0
            observable.subscribe({ cursor ->
                sum += cursor.totalCount ?: 0
                totalCount.value = sum
            }, { e ->
                Log.d("Error", "Error in MultiPageable : " + e.message)
            }
            )
        }
        // Callers receive each cursor's data, cast to a list.
        return observable.map { it.data as List<Any> }
    }

    @Suppress("UNCHECKED_CAST")
    override val feedResult: MutableList<Any> get() {
        val list = mutableListOf<Any>()
        feeds.forEach { feed ->
            if (feed is SingleLiveObjectVM<*, *>) {
                feed.feedResult?.let { list.add(it) }
            }
            else
                feed.feedResult?.let { result ->
                    if (result is List<*>) {
                        list.addAll(result as List<Any>)
                    } else {
                        list.add(result)
                    }
                }
        }
        return list
    }
}
