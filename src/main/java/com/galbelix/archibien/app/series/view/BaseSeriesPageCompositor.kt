/*
 * Builds a TV series page by registering many sub-views and view models with viewCompoManager,
 * each fed by its own request or config keyed on params.graphId. createViewStartable does all the
 * wiring, then fetches the series once more to build the BAM view and the footer and to decide
 * whether to fire an ad request. start hooks the data-availability flag so the Firebase page trace
 * stops once page data changes state. The BAM view and the footer are created asynchronously, so
 * bamView and footerVM stay null until their requests succeed, and the methods that touch them do
 * nothing before then.
 */
package com.galbelix.archibien.app.series.view

import androidx.databinding.Observable
import com.galbelix.archibien.R
import com.galbelix.archibien.app.bam.view.BaseMacBamViewCompositor
import com.galbelix.archibien.app.broadcast.view.ShortestBroadcastViewCompositor
import com.galbelix.archibien.app.broadcastlist.model.BroadcastList
import com.galbelix.archibien.app.broadcastlist.request.BroadcasListQueryWrapper
import com.galbelix.archibien.app.broadcastlist.view.BroadcastListRowViewCompositor
import com.galbelix.archibien.app.disqus.request.DisqusListParams
import com.galbelix.archibien.app.disqus.view.DisqusListSnipViewCompositor
import com.galbelix.archibien.app.fiche.moreinfo.activity.MoreInfoActivity
import com.galbelix.archibien.app.fiche.moreinfo.synopsis.ClickSynopsis
import com.galbelix.archibien.app.imagelist.request.ImageListQueryWrapper
import com.galbelix.archibien.app.imagelist.view.ImageListRowViewCompositor
import com.galbelix.archibien.app.newslist.request.NewsListQueryWrapper
import com.galbelix.archibien.app.newslist.view.NewsListRowViewCompositor
import com.galbelix.archibien.app.personlist.view.LastSeasonCastingListRowViewCompositor
import com.galbelix.archibien.app.productlist.view.ProductListDVDRowViewCompositor
import com.galbelix.archibien.app.seasonlist.request.SeriesSeasonApolloListQueryWrapper
import com.galbelix.archibien.app.seasonlist.view.SeasonListRowViewCompositor
import com.galbelix.archibien.app.series.actions.ClickOnSeriesPrologue
import com.galbelix.archibien.app.series.activity.SeriesActivity
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.app.series.request.SeriesApolloQueryWrapper
import com.galbelix.archibien.app.series.request.SeriesPageApolloQueryWrapper
import com.galbelix.archibien.app.series.viewmodel.SeasonListRatingGraphVM
import com.galbelix.archibien.app.series.viewmodel.SeriesFooterVM
import com.galbelix.archibien.app.series.viewmodel.SeriesPrologueVM
import com.galbelix.archibien.app.series.viewmodel.SeriesSynopsisVM
import com.galbelix.archibien.app.stats.viewmodel.SeriesRatingsPageVM
import com.galbelix.archibien.app.trivialist.request.TriviaListQueryWrapper
import com.galbelix.archibien.app.trivialist.view.TriviaListRowViewCompositor
import com.galbelix.archibien.app.videolist.request.VideoListQueryWrapper
import com.galbelix.archibien.app.videolist.view.VideoListRowViewCompositor
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.activities.CoordinatorActivity
import com.galbelix.archibien.base.cache.ShouldRefreshRequestManager
import com.galbelix.archibien.base.extensions.layoutInflater
import com.galbelix.archibien.base.firebase.trace.FirebaseTrace
import com.galbelix.archibien.base.model.metainfo.GATagger
import com.galbelix.archibien.base.model.metainfo.KruxScreenTagger
import com.galbelix.archibien.base.model.metainfo.WarnerTagger
import com.galbelix.archibien.base.network.MetaInfoRequester
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.network.model.EntityIdentifier
import com.galbelix.archibien.base.rx.BaseObserver
import com.galbelix.archibien.base.tagging.MetaInfoTagger
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.tagging.batch.BatchScreenTagger
import com.galbelix.archibien.base.tagging.localytics.LocalyticsEventTagger
import com.galbelix.archibien.base.tagging.localytics.LocalyticsScreenTagger
import com.galbelix.archibien.base.tagging.warner.LinkPathBuilder
import com.galbelix.archibien.base.view.BaseViewCompositor
import com.galbelix.archibien.base.view.ViewCompositorManager
import com.galbelix.archibien.base.view.WireScrollListener
import com.galbelix.archibien.common.config.GraphIdConfig
import com.galbelix.archibien.common.config.NoConfig
import com.galbelix.archibien.common.config.SingleAndEntityIdConfig
import com.galbelix.archibien.common.config.SingleConfig
import com.galbelix.archibien.databinding.PageSeriesBinding
import com.galbelix.archibien.databinding.ViewBannerAdCommonBinding
import com.galbelix.archibien.databinding.ViewFooterBinding
import java.util.Date

/**
 * Abstract base for series pages; subclasses can override the open hooks (footer, product list,
 * BAM setup, ad request) while reusing the common layout wiring below.
 */
abstract class BaseSeriesPageCompositor(
        val bannerBinding: ViewBannerAdCommonBinding,
        binding: PageSeriesBinding
) : BaseViewCompositor<PageSeriesBinding, EntityIdentifier>(binding) {

    /**
     * Assigned by setBAM after the series loads; until then onResume and setBamReview have nothing
     * to act on.
     */
    var bamView : BaseMacBamViewCompositor? = null
    /**
     * Assigned only after the broadcast list request succeeds and the footer is inflated, so
     * updateFooterAlertButton is a no-op before that.
     */
    var footerVM : SeriesFooterVM? = null

    /**
     * Only CoordinatorActivity hosts get a footer, because the footer is inflated against and
     * added to their coordinatorLayout; any other activity type skips the whole block.
     */
    open fun addSerieFooter() {
            activity.let {
            if (it is CoordinatorActivity<*>) {
                val broadcastListRequester = Requester.broadcastList(BroadcasListQueryWrapper(params.graphId).apply {
                    // The query is stamped with the moment the request object is built, not the
                    // moment the response arrives.
                    from = Date()
                })
                broadcastListRequester.subscribe(object : BaseObserver<BroadcastList>() {
                    override fun onSuccess(broadcastList: BroadcastList) {
                        // Inflated with attachToParent false so addFooter below decides where the
                        // root view is placed.
                        val footerBinding = ViewFooterBinding.inflate(ctx.layoutInflater(), it.activityBinding.coordinatorLayout, false)
                        // seriesConfig builds a new config and request on every read, so it is
                        // captured once here to give the VM start and the subscription below the
                        // same single.
                        val config = seriesConfig
                        footerVM = viewCompoManager.addStartableVM(SeriesFooterVM::class, footerBinding, config) as SeriesFooterVM?
                        it.addFooter(footerBinding.root)
                        footerVM?.start(config, broadcastList)
                        config.single.subscribe(object : BaseObserver<Series>() {
                            override fun onSuccess(series: Series) {
                                // The elvis removes the footer when footerVM is null or when
                                // rightLabel returns null, so a series without a label leaves no
                                // empty footer behind.
                                footerVM?.rightLabel(series) ?: it.removeFooter()
                            }
                        })
                    }
                })
            }
        }
    }

    /**
     * Called from createViewStartable with the page's graph id; open so subclasses can swap the
     * DVD product row for another source.
     */
    open fun createProductList(graphId: String) {
        viewCompoManager.addStartableView(ProductListDVDRowViewCompositor(binding.viewProductList!!, graphId), GraphIdConfig(graphId))
    }

    /**
     * Returns a deferred lambda per action type; if the action's series value is still null the
     * lambda does nothing, and unmatched actions fall through to the base handler.
     */
    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action){
            is ClickOnSeriesPrologue -> {
                { action.series.value?.let { out -> SeriesActivity.startActivity(activity, out.id) } }
            }
            is ClickSynopsis -> {
                { action.series.value?.let { out -> MoreInfoActivity.startActivity(action.context, out.id) } }
            }
            else -> super.getHandler(action)
        }
    }

    /**
     * Computed on each access, so every caller gets its own SingleConfig wrapping a newly built
     * seriesPageApollo request rather than a shared instance.
     */
    val seriesConfig : SingleConfig<Series>
        get() = SingleConfig(Requester.seriesPageApollo(SeriesPageApolloQueryWrapper(params)))

    override fun onResume() {
    super.onResume()
    // When the friends flag is invalidated, the BAM view is restarted with an empty config so it
    // reloads; if bamView is still null nothing happens.
    if (ShouldRefreshRequestManager.isMacBamFriendsInvalidated) {
        bamView?.restart(NoConfig())
    }
}

    /**
     * Registers the BAM compositor with the manager and then starts it directly, since it is
     * created only after the series request has returned.
     */
    open fun setBAM(series : Series){
        bamView = BaseMacBamViewCompositor(binding.viewFicheBam!!, series)
        bamView?.run {
            viewCompoManager.addStartableView(this, NoConfig())
            start()
        }
    }

    /**
     * Writes the local rating and critic into the BAM view model's current data and rebinds; nulls
     * are stored as given, and the call is a no-op if any link in the chain is null.
     */
    fun setBamReview(rate : Float?, critic : String?){
        bamView?.vm?.data?.value?.localRating = rate
        bamView?.vm?.data?.value?.localCritic = critic
        bamView?.vm?.updateBinding()
    }

    fun updateFooterAlertButton(isAlerted: Boolean) {
        footerVM?.run {
            this.isAlerted = isAlerted

            // The binding is refreshed only when data is already loaded, so the new alert flag is
            // kept and shown on the next bind otherwise.
            data.value?.let { updateBinding(it) }
        }
    }

    /**
     * The trace starts before super so it covers base setup and every registration below; start
     * stops it later.
     */
    override fun createViewStartable(params: EntityIdentifier){

        FirebaseTrace.seriesPageTrace.start()

        super.createViewStartable(params)

        // Prologue, synopsis, ratings, banner ad and native ad each read seriesConfig separately
        // and so receive distinct config objects.
        viewCompoManager.addStartableVM(SeriesPrologueVM::class, binding.viewFichePrologue!!, seriesConfig)
        viewCompoManager.addStartableVM(SeriesSynopsisVM::class, binding.viewFicheSynopsis!!, seriesConfig)
        viewCompoManager.addStartableVM(SeriesRatingsPageVM::class, binding.viewFicheRatings!!, seriesConfig)
        viewCompoManager.addStartableVM(
                SeasonListRatingGraphVM::class,
                binding.viewSeasonRatingsGraph!!,
                SingleConfig(Requester.seriesGraphApollo(SeriesApolloQueryWrapper(this.params.graphId)))
        )

        viewCompoManager.addStartableView(SeriesPageBannerAdViewCompositor(bannerBinding), seriesConfig)

        val seriesPageNativeAdViewCompositor = SeriesPageNativeAdViewCompositor(binding.viewNativeCard)

        viewCompoManager.addStartableView(
                seriesPageNativeAdViewCompositor,
                seriesConfig
        )

        // The native ad compositor is handed to WireScrollListener, which is set as the nested
        // scroll view's listener.
        binding.nested.setOnScrollChangeListener(WireScrollListener(listOf(seriesPageNativeAdViewCompositor)))

        // The carousel gets both the graph id and the single from a fresh seriesConfig.
        viewCompoManager.addStartableView(
                SeriesVideoCarouselViewCompositor(binding.viewFicheCarousel!!),
                SingleAndEntityIdConfig(params.graphId, seriesConfig.single)
        )

        viewCompoManager.addStartableView(
                SeasonListRowViewCompositor(binding.viewSeasonList!!),
                SeriesSeasonApolloListQueryWrapper(params.graphId)
        )

        viewCompoManager.addStartableView(
                ImageListRowViewCompositor(binding.viewImageList!!),
                ImageListQueryWrapper(params.graphId)
        )

        viewCompoManager.addStartableView(
                NewsListRowViewCompositor(binding.viewNewsList!!),
                NewsListQueryWrapper(params.graphId)
        )

        viewCompoManager.addStartableView(
                LastSeasonCastingListRowViewCompositor(binding.viewCastingList!!),
                EntityIdentifier(params.graphId)
        )

        viewCompoManager.addStartableView(
                VideoListRowViewCompositor(binding.viewVideosList!!, R.string.dfp_ad_unit_series_page_videos),
                VideoListQueryWrapper(params.graphId)
        )

        viewCompoManager.addStartableView(
                TriviaListRowViewCompositor(binding.viewTriviaList!!),
                TriviaListQueryWrapper(params.graphId)
        )

        viewCompoManager.addStartableView(
                BroadcastListRowViewCompositor(binding.viewBroadcastList!!),
                BroadcasListQueryWrapper(params.graphId)
        )

        createProductList(params.graphId)

        viewCompoManager.addStartableView(
                DisqusListSnipViewCompositor(binding.viewCommentList!!),
                DisqusListParams(params.graphId)
        )

        viewCompoManager.addStartableView(
                ShortestBroadcastViewCompositor(binding.shortestBroadcast!!),
                BroadcasListQueryWrapper(params.graphId)
        )

        viewCompoManager.addStartableView(MetaInfoTagger(ctx) {
            tag(GATagger("TVSeries_Page"))
            tag(BatchScreenTagger("TVSeries_Page"))
            tag(LocalyticsScreenTagger("TV Series Page Screen"))
            // The Localytics event tag is added only while locaEventSent is false; the screen tags
            // are always added.
            if (!locaEventSent)
                tag(LocalyticsEventTagger("TVSeriesDetails"))
            tag(KruxScreenTagger("TVSeries_Page"))
            tag(WarnerTagger(ctx, LinkPathBuilder()))
        }, SingleConfig(MetaInfoRequester.seriesMetaInfo(params)))

        // A separate series fetch whose success builds the BAM view and the footer, which both
        // need a loaded series or a loaded list.
        Requester.seriesPageApollo(SeriesPageApolloQueryWrapper(params)).subscribe(object : BaseObserver<Series>() {
            override fun onSuccess(series: Series) {
                setBAM(series)
                addSerieFooter()
                // Elvis binds tighter than the comparison, so a missing adapter counts as 0; for
                // example a null broadcast adapter and a product adapter with 3 items gives 0 > 0
                // false, then 3 > 0 true, and the ad request is launched. Counts are read when the
                // series arrives, so lists that load later count as empty.
                if (binding.viewBroadcastList!!.recycler.adapter?.itemCount ?: 0 > 0
                        || binding.viewProductList!!.recycler.adapter?.itemCount ?: 0 > 0) {
                    launchMcDoSmartAdRequest()
                }
            }
        })
    }

    /**
     * The callback is registered after super.start, and it stops the trace on every property
     * change of isDataAvailable, not only when it becomes true.
     */
    override fun start(params: EntityIdentifier) {
        super.start(params)

        viewCompoManager.singleAware.isDataAvailable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback(){

            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {

                FirebaseTrace.seriesPageTrace.stop()
            }
        })
    }

    /**
     * Empty by default; invoked from createViewStartable when the broadcast or product list
     * already has items, so subclasses override it to send the ad request.
     */
    open fun launchMcDoSmartAdRequest() {

    }

    /**
     * Empty by default; subclasses may override it to add their own footer.
     */
    open fun addNetflixFooter() {

    }
}
