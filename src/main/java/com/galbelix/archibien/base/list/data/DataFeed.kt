package com.galbelix.archibien.base.list.data

import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable

/**
 * A Contract definition to manage the view life cycle data and its consumer state,
 * sequentially to facilitate its responsibility.
 * e.g generally it can be used to do a constrained data interaction and preservation for a particular view,
 * after configuration changes, This can get entirely managed with the MVVM patterns and rendered.
 */

interface DataFeed<D,F> {
    /**
     * Gets the [LiveData] feed that can be observed to collect the initial data, preserved or the latest that has been passed previously.
     */

    val feedResult: D?
    val count: MutableLiveData<Int>

    /**
     * Gets the [Observable] feed that can be subscribed to collect new streams of data.
     *
     * @param forceReload pass true here to either start from the initial state, like cursor key at 0 level.
     */

    fun request(forceReload: Boolean): Observable<out F>

    /**
     * Checks whether the data requester [F] can be assumed to be on the last page or whether next page keys be present in their independent constructs.
     *
     * @return true, if requester has its own independent pagination constraints or any defaultly provided params [F] that can be queried on the next page.
     */

    fun hasNextPage(forceReload: Boolean): Boolean

    /**
     * Implementations drop their held data here; there is no return value, so callers read the
     * cleared state through feedResult and count.
     */
    fun clearData()

}
