/*
 * Serves a fixed list of seven home page providers as list data, with no network call. The
 * companion builder is shared with the home filter list, so both use the same providers in the
 * same order.
 */
package com.galbelix.archibien.app.svod.viewmodel

import com.galbelix.archibien.app.productlist.model.SvodProvider
import com.galbelix.archibien.base.list.viewmodel.ListVM
import com.galbelix.archibien.common.config.NoConfig
import io.reactivex.Single

class SvodProviderListVM : ListVM<NoConfig, SvodProvider>() {

    companion object {
        /**
         * Builds a new mutable list on each call, so no caller shares an instance. The order of
         * the adds is the display order.
         */
        fun getHomePageProvidersList(): List<SvodProvider> = mutableListOf<SvodProvider>().apply {
            add(SvodProvider.DISNEY)
            add(SvodProvider.NETFLIX)
            add(SvodProvider.AMAZON_PRIME)
            add(SvodProvider.APPLE_TV)
            add(SvodProvider.MAX)
            add(SvodProvider.TELECINE)
            add(SvodProvider.GLOBOPLAY)
        }
    }

    /**
     * Single.just emits the fixed list at once and never fails.
     */
    override fun makeRequest(): Single<out List<SvodProvider>> {
        return Single.just(getHomePageProvidersList())
    }
}
