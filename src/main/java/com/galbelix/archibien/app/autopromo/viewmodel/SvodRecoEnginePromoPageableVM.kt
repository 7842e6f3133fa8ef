/*
 * A list source whose request completes at once with a one-element list holding a fresh, empty
 * SvodRecoEngine, with no paging or remote call.
 */
package com.galbelix.archibien.app.autopromo.viewmodel

import com.galbelix.archibien.app.autopromo.model.SvodRecoEngine
import com.galbelix.archibien.base.list.viewmodel.ListVM
import com.galbelix.archibien.common.config.NoConfig

import io.reactivex.Single

class SvodRecoEnginePromoPageableVM : ListVM<NoConfig, SvodRecoEngine>() {


    override fun makeRequest(): Single<out List<SvodRecoEngine>> {
        return Single.just(listOf(SvodRecoEngine()))
    }
}
