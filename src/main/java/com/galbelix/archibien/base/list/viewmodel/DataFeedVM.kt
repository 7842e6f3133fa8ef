/*
 * Holds a feed's request params, its accumulated result and a live total count, exposed through
 * the DataFeed properties; clearData empties both result and count.
 */
package com.galbelix.archibien.base.list.viewmodel

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.base.list.data.DataFeed
import com.galbelix.archibien.base.viewmodel.BaseVM

abstract class DataFeedVM<P: Any, D, F>: BaseVM(), DataFeed<D, F> {
    lateinit var params: P

    var result: D? = null
    var totalCount: MutableLiveData<Int> = MutableLiveData()

    override fun clearData() {
        result = null
        totalCount.value = null
    }

    override val feedResult: D? get() = result

    override val count: MutableLiveData<Int> get() = totalCount

    /**
     * Subclasses check this before requesting, since reading params before they are set throws.
     */
    fun isParamsInit() = ::params.isInitialized
}
