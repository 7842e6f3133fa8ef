/*
 * Full-screen press review list built on PressReviewListViewCompositor. It turns off automatic
 * banner loading and builds the banner config from the entity's meta info under the
 * "reviews_press" key. Around the base composition it adds a production stats view model, an
 * average rating adapter, a layout using defaultColumnsCount, and one-column spacing for press
 * review rows only.
 */
package com.galbelix.archibien.app.reviewlist.view

import com.galbelix.archibien.app.stats.adapter.PressAverageRatingAdapter
import com.galbelix.archibien.app.stats.request.ProductionStatsQueryWrapper
import com.galbelix.archibien.app.stats.viewmodel.ProductionStatsVM
import com.galbelix.archibien.base.ads.AdsManager
import com.galbelix.archibien.base.network.MetaInfoRequester
import com.galbelix.archibien.base.network.model.EntityIdentifier
import com.galbelix.archibien.base.recycler.ui.decoration.VerticalSpacingDecorationOneCol
import com.galbelix.archibien.base.recycler.ui.layoutmanager.VerticalLayoutManager
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding
import com.gardenor.core.ads.easy.EasyAdBanner
import io.reactivex.Single

class PressReviewListFullViewCompositor(binding: ViewRecyclerCommonBinding) : PressReviewListViewCompositor(binding) {

    /**
     * Automatic loading is off; the banner comes from the config built in adBannerConfig instead.
     */
    override var autoLoadAdBanner = false

    /**
     * The config is derived asynchronously from the meta info request for startableParams, using
     * AdsManager's mapToBannerAdConfig extension.
     */
    override fun adBannerConfig(): Single<EasyAdBanner.Config>? =
            with(AdsManager) {
                MetaInfoRequester.metaInfo(startableParams).mapToBannerAdConfig(
                        ctx,
                        "reviews_press")
            }


    override fun composeRecycler(params: EntityIdentifier) {
        // Registered before the base call, so the stats view model is added ahead of the press
        // review view model.
        addRecyclerPageableVM(ProductionStatsVM::class, ProductionStatsQueryWrapper(startableParams.graphId))
        super.composeRecycler(params)
        addAdapter(PressAverageRatingAdapter(this))
        layoutManager = VerticalLayoutManager(defaultColumnsCount)
        // pressReviewViewType is only set inside super.composeRecycler, so this line must stay
        // after that call or the decoration would target -1.
        addDecoration(VerticalSpacingDecorationOneCol(ctx, viewTypes = *intArrayOf(pressReviewViewType)))
    }
}
