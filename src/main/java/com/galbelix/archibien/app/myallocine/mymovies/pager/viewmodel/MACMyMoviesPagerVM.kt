/*
 * Supplies the my-movies pager's tab list from a fixed, already completed request with no network
 * call. It returns two configs, SEEN then TO_SEE, in that order.
 */
package com.galbelix.archibien.app.myallocine.mymovies.pager.viewmodel

import com.galbelix.archibien.app.myallocine.common.myoeuvres.model.MACMyOeuvresTab
import com.galbelix.archibien.base.list.viewmodel.ListVM
import com.galbelix.archibien.base.network.model.EntityIdentifier
import com.galbelix.archibien.common.config.MACMyOeuvresTabConfig
import io.reactivex.Single

class MACMyMoviesPagerVM : ListVM<EntityIdentifier, MACMyOeuvresTabConfig>() {

    override fun makeRequest(): Single<out List<MACMyOeuvresTabConfig>> =
        Single.just(listOf(MACMyOeuvresTab.SEEN, MACMyOeuvresTab.TO_SEE)
            .map { MACMyOeuvresTabConfig(it) })
}
