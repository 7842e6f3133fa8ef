/*
 * Supplies the providers for recommendation search without a network call. makeRequest builds a
 * fixed, ordered list of SvodProvider values and hands it to the ListVM base, which is typed with
 * NoConfig.
 */
package com.galbelix.archibien.app.svodrecomsearch.viewmodel

import com.galbelix.archibien.app.productlist.model.SvodProvider
import com.galbelix.archibien.base.list.viewmodel.ListVM
import com.galbelix.archibien.common.config.NoConfig
import io.reactivex.Single

class SvodRecomProviderListVM : ListVM<NoConfig, SvodProvider>() {

    /**
     * The list is emitted in the order of the adds below. A provider not added here never appears
     * in it.
     */
    override fun makeRequest(): Single<out List<SvodProvider>> {
        val list = arrayListOf<SvodProvider>()
        list.add(SvodProvider.DISNEY)
        list.add(SvodProvider.NETFLIX)
        list.add(SvodProvider.AMAZON_PRIME)
        list.add(SvodProvider.APPLE_TV)
        list.add(SvodProvider.MAX)
        list.add(SvodProvider.TELECINE)
        list.add(SvodProvider.GLOBOPLAY)
        list.add(SvodProvider.MGM)
        list.add(SvodProvider.PARAMOUNT)
        list.add(SvodProvider.ADRENALINA_PURA)
        list.add(SvodProvider.MAX_PVC)
        list.add(SvodProvider.DISCOVERY)
        list.add(SvodProvider.LOOKE)
        list.add(SvodProvider.RESERVA_IMOVISION)
        list.add(SvodProvider.MUBI)
        list.add(SvodProvider.LOVE_NATURE)
        list.add(SvodProvider.CINDIE)
        list.add(SvodProvider.AQUARIUS)
        list.add(SvodProvider.SONY_ONE)
        list.add(SvodProvider.CRUNCHYROLL)
        list.add(SvodProvider.UNIVERSAL)

        // Single.just emits the list that is already built as soon as something subscribes, and it
        // never signals an error.
        return Single.just(list)
    }
}
