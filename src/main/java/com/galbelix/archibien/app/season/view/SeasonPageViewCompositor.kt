/*
 * Builds the season page once it is started with a graph id. It registers each section with
 * viewCompoManager and hands it the config or query it needs: prologue, ratings, video carousel,
 * banner ad, casting, episodes, images, videos, news and comments. Season data comes from a
 * request config built from the graph id, while analytics taggers run on a separate meta-info
 * request. The bam view is created only after the season request succeeds. onResume restarts it
 * when the refresh manager marks it invalidated, and setBamReview writes a local rating and critic
 * into it.
 */
package com.galbelix.archibien.app.season.view

import androidx.lifecycle.Lifecycle
import com.galbelix.archibien.R
import com.galbelix.archibien.app.bam.view.BaseMacBamViewCompositor
import com.galbelix.archibien.app.disqus.request.DisqusListParams
import com.galbelix.archibien.app.disqus.view.DisqusListSnipViewCompositor
import com.galbelix.archibien.app.episodelist.request.EpisodeListQueryWrapper
import com.galbelix.archibien.app.episodelist.view.EpisodeListRowViewCompositor
import com.galbelix.archibien.app.imagelist.request.ImageListQueryWrapper
import com.galbelix.archibien.app.imagelist.view.ImageListRowViewCompositor
import com.galbelix.archibien.app.newslist.request.NewsListQueryWrapper
import com.galbelix.archibien.app.newslist.view.NewsListRowViewCompositor
import com.galbelix.archibien.app.personlist.view.CastingListRowViewCompositor
import com.galbelix.archibien.app.season.model.Season
import com.galbelix.archibien.app.season.request.SeasonApolloQueryWrapper
import com.galbelix.archibien.app.season.request.SeasonMetaInfoQueryWrapper
import com.galbelix.archibien.app.season.viewmodel.SeasonPrologueVM
import com.galbelix.archibien.app.stats.viewmodel.SeasonRatingsPageVM
import com.galbelix.archibien.app.videolist.request.VideoListQueryWrapper
import com.galbelix.archibien.app.videolist.view.VideoListRowViewCompositor
import com.galbelix.archibien.base.cache.ShouldRefreshRequestManager
import com.galbelix.archibien.base.model.metainfo.GATagger
import com.galbelix.archibien.base.model.metainfo.KruxScreenTagger
import com.galbelix.archibien.base.model.metainfo.WarnerTagger
import com.galbelix.archibien.base.network.MetaInfoRequester
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.network.model.EntityIdentifier
import com.galbelix.archibien.base.rx.BaseObserver
import com.galbelix.archibien.base.tagging.MetaInfoTagger
import com.galbelix.archibien.base.tagging.batch.BatchScreenTagger
import com.galbelix.archibien.base.tagging.warner.SeasonPathBuilder
import com.galbelix.archibien.base.view.BaseViewCompositor
import com.galbelix.archibien.common.config.GraphIdConfig
import com.galbelix.archibien.common.config.NoConfig
import com.galbelix.archibien.common.config.SingleAndEntityIdConfig
import com.galbelix.archibien.common.config.SingleConfig
import com.galbelix.archibien.databinding.PageSeasonBinding
import com.galbelix.archibien.databinding.ViewBannerAdCommonBinding

class SeasonPageViewCompositor(
        val bannerBinding: ViewBannerAdCommonBinding?,
        binding: PageSeasonBinding,
        val relevantLifecycle: Lifecycle? = null
) : BaseViewCompositor<PageSeasonBinding, GraphIdConfig>(binding, relevantLifecycle) {
    /**
     * Stays null until the season request succeeds, so until then onResume and setBamReview leave
     * it alone.
     */
    var bamView: BaseMacBamViewCompositor? = null

    /**
     * A getter, so each read builds a new SingleConfig around a new Requester.seasonApollo call;
     * the uses in createViewStartable do not share one instance.
     */
    val seasonConfig: SingleConfig<Season>
        get() = SingleConfig(Requester.seasonApollo(SeasonApolloQueryWrapper(params.graphId)))

    override fun onResume() {
        super.onResume()
        // Restarts only when the flag is set and bamView already exists; otherwise resuming
        // changes nothing here.
        if (ShouldRefreshRequestManager.isSeasonBamInvalidated) {
            bamView?.restart(NoConfig())
        }
    }

    /**
     * Edits the current data value in place, then refreshes the binding. A null anywhere in the
     * chain skips the writes, and null arguments are stored as given.
     */
    fun setBamReview(rate: Float?, critic: String?) {
        bamView?.vm?.data?.value?.localRating = rate
        bamView?.vm?.data?.value?.localCritic = critic
        bamView?.vm?.updateBinding()
    }

    override fun createViewStartable(params: GraphIdConfig) {
        super.createViewStartable(params)

        // graphId and seasonConfig read the params property rather than this method's argument,
        // and both are read after the call to super.
        val graphId = this.params.graphId

        // Each seasonConfig read here and below yields its own SingleConfig instance.
        viewCompoManager.setupSingleAware(binding, seasonConfig)

        viewCompoManager.addStartableVM(SeasonPrologueVM::class, binding.prologue, seasonConfig)
        viewCompoManager.addStartableVM(SeasonRatingsPageVM::class, binding.ratings, seasonConfig)

        val compositor = SeasonVideoCarouselViewCompositor(binding.videoCarousel)
        // The carousel needs both the graph id and the season request's single, so it gets a
        // combined config.
        viewCompoManager.addStartableView(compositor, SingleAndEntityIdConfig(params.graphId, seasonConfig.single))
        // The constructor accepts a null banner binding, but this line throws a
        // NullPointerException when it is null.
        viewCompoManager.addStartableView(SeasonPageBannerAdViewCompositor(bannerBinding!!), seasonConfig)

        // These rows depend only on the graph id, each wrapped in its own identifier or query
        // type.
        viewCompoManager.addStartableView(CastingListRowViewCompositor(binding.viewCastingList), EntityIdentifier(graphId))
        viewCompoManager.addStartableView(EpisodeListRowViewCompositor(binding.episodeList), EpisodeListQueryWrapper(graphId))
        viewCompoManager.addStartableView(ImageListRowViewCompositor(binding.imageList), ImageListQueryWrapper(graphId))
        viewCompoManager.addStartableView(VideoListRowViewCompositor(binding.videoList, R.string.dfp_ad_unit_series_page_videos), VideoListQueryWrapper(graphId))
        viewCompoManager.addStartableView(NewsListRowViewCompositor(binding.newsList), NewsListQueryWrapper(graphId))
        viewCompoManager.addStartableView(DisqusListSnipViewCompositor(binding.comments), DisqusListParams(graphId = graphId))

        // -- analytics --
        val tagger = MetaInfoTagger(ctx) {
            // The first three taggers share the "Season_Page" screen name. The Warner tagger
            // builds its path from the seriesId and id given to its block.
            tag(GATagger("Season_Page"))
            tag(BatchScreenTagger("Season_Page"))
            tag(KruxScreenTagger("Season_Page"))
            tag(WarnerTagger(ctx)) {
                pathBuilder = SeasonPathBuilder(it.seriesId, it.id)
            }
        }
        // Meta info comes from its own request, separate from seasonConfig, and becomes the
        // tagger's config.
        val single = MetaInfoRequester.seasonMetaInfo(SeasonMetaInfoQueryWrapper(params.graphId))
        viewCompoManager.addStartableView(tagger, SingleConfig(single))

        // Only onSuccess is overridden, so if this request fails bamView stays null and no bam
        // view is registered.
        seasonConfig.single.subscribe(object : BaseObserver<Season>() {
            override fun onSuccess(t: Season) {
                // bam
                bamView = BaseMacBamViewCompositor(binding.bam, t, relevantLifecycle)
                // The new compositor is registered with NoConfig and then started explicitly right
                // away.
                bamView?.let {
                    viewCompoManager.addStartableView(it, NoConfig())
                    it.start()
                }
            }
        })
    }
}
