/*
 * Supplies a list whose request always emits exactly one empty CncRow, with no network call and no
 * configuration.
 */
package com.galbelix.archibien.app.productlist.viewmodel

import com.galbelix.archibien.base.list.viewmodel.ListVM
import com.galbelix.archibien.common.config.NoConfig
import io.reactivex.Single

class CncRowFeedVM : ListVM<NoConfig, CncRow>() {

    override fun makeRequest(): Single<out List<CncRow>> {
        return Single.just(listOf(CncRow()))
    }
}
