/*
 * Composes the full DVD product list for a production. After the base composition it adds a DVD
 * adapter on a vertical layout and a pageable view model queried with the graph id and the DVD
 * product-type combination. It then adds the default decoration and a startable tagger fed with
 * the production's meta-info request, which tags the "dvd" GA4 screen. The ad banner config comes
 * from meta info for the "dvd" screen, and automatic banner loading is switched off.
 */
package com.galbelix.archibien.app.productlist.view

import com.galbelix.archibien.app.product.model.ProductTypeHelper
import com.galbelix.archibien.app.productlist.adapter.ProductDVDAdapter
import com.galbelix.archibien.app.productlist.request.ProductListQueryWrapper
import com.galbelix.archibien.app.productlist.viewmodel.ProductDVDListVM
import com.galbelix.archibien.base.ads.AdsManager
import com.galbelix.archibien.base.network.MetaInfoRequester
import com.galbelix.archibien.base.recycler.ui.layoutmanager.VerticalLayoutManager
import com.galbelix.archibien.base.model.metainfo.GA4Tagger
import com.galbelix.archibien.base.tagging.MetaInfoTagger
import com.galbelix.archibien.common.config.GraphIdConfig
import com.galbelix.archibien.common.config.SingleConfig
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding
import com.gardenor.core.ads.easy.EasyAdBanner
import io.reactivex.Single

class ProductListDVDFullViewCompositor(
    binding: ViewRecyclerCommonBinding,
    val productionId: String? = null
) : ProductListViewCompositor(binding) {

    override var autoLoadAdBanner = false

    override fun adBannerConfig(): Single<EasyAdBanner.Config> {
        // with(AdsManager) brings AdsManager's members into scope, so mapToBannerAdConfig can be
        // applied to the meta-info Single.
        return with(AdsManager) {
            MetaInfoRequester.metaInfo(
                startableParams
            ).mapToBannerAdConfig(
                context = ctx,
                screen = "dvd"
            )
        }
    }

    override fun composeRecycler(params: GraphIdConfig) {
        // The base composition runs first, and the adapter, layout manager, view model and
        // decoration are added on top of it.
        super.composeRecycler(params)
        addAdapter(
            ProductDVDAdapter(productionId, this)
        )
        layoutManager = VerticalLayoutManager(defaultColumnsCount)
        addRecyclerPageableVM(
            ProductDVDListVM::class,
            ProductListQueryWrapper(
                params.graphId,
                ProductTypeHelper.DVDCombinasion
            )
        )

        addDecoration(getDefaultDecoration())

        // Meta info is requested with the same params that feed the list query.
        val metaInfo = MetaInfoRequester.metaInfo(params)
        viewCompoManager.addStartableView(
            MetaInfoTagger(ctx){
                tag(GA4Tagger("dvd"))
            },
            SingleConfig(
                metaInfo
            )
        )
    }
}
