/*
 * Lays out images as a vertical grid with a banner ad and an analytics tagger. composeRecycler
 * first runs the shared adapter and view-model setup, then sets a vertical layout manager whose
 * column count comes from multiAdapter. It then adds a decoration built from that manager. Both
 * the banner config and the tagger draw on MetaInfoRequester.metaInfo for the list's parent id.
 */
package com.galbelix.archibien.app.imagelist.view

import com.galbelix.archibien.app.imagelist.request.ImageListQueryWrapper
import com.galbelix.archibien.base.ads.AdsManager
import com.galbelix.archibien.base.model.metainfo.GA4Tagger
import com.galbelix.archibien.base.network.MetaInfoRequester
import com.galbelix.archibien.base.recycler.ui.decoration.DefaultColumnsCount
import com.galbelix.archibien.base.recycler.ui.decoration.DefaultDecoration
import com.galbelix.archibien.base.recycler.ui.layoutmanager.VerticalLayoutManager
import com.galbelix.archibien.base.tagging.MetaInfoTagger
import com.galbelix.archibien.common.config.SingleConfig
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding
import com.gardenor.core.ads.easy.EasyAdBanner
import io.reactivex.Single

class ImageListFullViewCompositor(binding: ViewRecyclerCommonBinding) : ImageListViewCompositor(binding) {

    /**
     * The banner config is mapped from the meta info for startableParams.parentId, with the label
     * "photos".
     */
    override fun adBannerConfig(): Single<EasyAdBanner.Config> {
        return AdsManager.mapToBannerAdConfig(MetaInfoRequester.metaInfo(startableParams.parentId), ctx, "photos")
    }

    override fun composeRecycler(params: ImageListQueryWrapper) {
        super.composeRecycler(params)

        // This must come before addDecoration, which reads recycler.layoutManager to build the
        // decoration.
        setLayoutManager(VerticalLayoutManager(DefaultColumnsCount.getDefaultColumnsCount(multiAdapter)))
        addDecoration(DefaultDecoration.getDecoration(ctx, recycler.layoutManager))

        val single = MetaInfoRequester.metaInfo(params.parentId)
        // The tagger is registered as a startable view fed by the meta info Single for
        // params.parentId, and its callback tags with GA4Tagger("photos").
        viewCompoManager.addStartableView(MetaInfoTagger(ctx, { tag(GA4Tagger("photos")) }), SingleConfig(single))
    }
}
