/*
 * Pager list whose request maps the params Single through extractList, or returns an empty Single
 * when params is null.
 */
package com.galbelix.archibien.app.production.viewmodel

import com.galbelix.archibien.base.extensions.SingleUtil
import com.galbelix.archibien.base.list.viewmodel.ListVM
import io.reactivex.Single

abstract class SingleDataDependantPagerVM<T, U : Any> : ListVM<Single<T>, U>() {


    override fun makeRequest(): Single<out MutableList<U>> {
        return params.map { extractList(it) }
            ?: SingleUtil.empty()
    }

    abstract fun extractList(data: T): MutableList<U>
}
