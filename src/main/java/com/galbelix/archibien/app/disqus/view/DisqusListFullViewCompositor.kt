/*
 * Shows the whole comment thread of one graph item as a vertical list, with screen tagging, an ad
 * banner and a footer for writing a new top-level comment. Meta info for the item is requested
 * once, and that one Single feeds both the tagger and the banner config. The footer waits on the
 * last list load in start, so it appears only after comments load and never after a failed load.
 */
package com.galbelix.archibien.app.disqus.view

import com.galbelix.archibien.app.disqus.request.DisqusListParams
import com.galbelix.archibien.app.disqus.util.DisqusUtil
import com.galbelix.archibien.base.ads.adapter.AdsBannerAdapter
import com.galbelix.archibien.base.ads.mapToBannerAdConfig
import com.galbelix.archibien.base.model.metainfo.GATagger
import com.galbelix.archibien.base.network.MetaInfoRequester
import com.galbelix.archibien.base.recycler.ui.layoutmanager.VerticalLayoutManager
import com.galbelix.archibien.base.tagging.MetaInfoTagger
import com.galbelix.archibien.base.tagging.batch.BatchScreenTagger
import com.galbelix.archibien.common.config.DisqusWriteHeadCommentConfig
import com.galbelix.archibien.common.config.SingleConfig
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding
import io.reactivex.functions.Consumer

class DisqusListFullViewCompositor(binding: ViewRecyclerCommonBinding) : DisqusListViewCompositor(binding) {

    override fun composeRecycler(params: DisqusListParams) {
        // Runs first so the parent's comment adapter and pageable view model exist before the
        // layout manager and decoration are set.
        super.composeRecycler(params)
        setLayoutManager(VerticalLayoutManager(getDefaultColumnsCount()))
        addDecoration(getDefaultDecoration())

        val metaInfoSingle = MetaInfoRequester.metaInfo(params.graphId)
        viewCompoManager.addStartableView(
            MetaInfoTagger(ctx) {
                tag(BatchScreenTagger("%s_Comments"))
                tag(GATagger("%s_Comments")) { metaInfoTaggingData ->
                    screen?.screenName?.let {
                        // Fills the placeholder, so "%s_Comments" becomes the entity name followed
                        // by "_Comments".
                        it.formatArg = metaInfoTaggingData.entityName
                    }
                }
            }, SingleConfig(metaInfoSingle)
        )
        setAdsBannerAdapter(AdsBannerAdapter(), mapToBannerAdConfig(metaInfoSingle, ctx, true))
    }

    override fun start(params: DisqusListParams) {
        super.start(params)
        // If no load has been recorded yet, nothing is subscribed and no footer is added.
        lastObservable?.subscribe(
            Consumer {
                DisqusUtil.addWriteCommentFooter(this, DisqusWriteHeadCommentConfig(params.graphId), "Comments_Add")
            },
            Consumer {
                // errors are ignored
            })
    }
}
