/*
 * Shows streaming recommendation results as a snapping carousel of movie or series cards, plus a
 * login prompt card and a "more results" card. Two pageable view models feed productions into
 * onDataAdded, which filters them by the user's selection, sorts them and shows ten at a time. The
 * rest stay in fullDataList until a ClickNextPage action shows the next ten. restart rebuilds the
 * feed for new query params. Click actions arrive through getHandler and the adapter listener
 * callbacks, which open screens, the login sheet or provider links.
 */
package com.galbelix.archibien.app.svodrecomresults.view

import android.util.DisplayMetrics
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearSnapHelper
import com.galbelix.archibien.R
import com.galbelix.archibien.app.login.fragment.LoginBottomSheetFragment
import com.galbelix.archibien.app.movie.actions.ClickMovie
import com.galbelix.archibien.app.movie.activity.MovieActivity
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.movie.model.ga4EntityName
import com.galbelix.archibien.app.myallocine.common.request.MACDeleteOpinionOperationWrapper
import com.galbelix.archibien.app.myallocine.common.model.ResponseUserSocialActionContainer
import com.galbelix.archibien.app.product.model.ProductOffer
import com.galbelix.archibien.app.productlist.model.ga4ParametersSvodProviderList
import com.galbelix.archibien.app.season.model.ProductionStatus
import com.galbelix.archibien.app.series.actions.ClickSerie
import com.galbelix.archibien.app.series.activity.SeriesActivity
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.app.series.model.ga4EntityName
import com.galbelix.archibien.app.speednoter.activity.MACSpeedNoterActivity
import com.galbelix.archibien.app.svodrecomresults.action.ClickConnect
import com.galbelix.archibien.app.svodrecomresults.action.ClickNextPage
import com.galbelix.archibien.app.svodrecomresults.activity.SvodRecomResultsActivity
import com.galbelix.archibien.app.svodrecomresults.adapter.SvodRecomCardConnectionAdapter
import com.galbelix.archibien.app.svodrecomresults.adapter.SvodRecomCardMoreResultAdapter
import com.galbelix.archibien.app.svodrecomresults.adapter.SvodRecomResultsAdapter
import com.galbelix.archibien.app.svodrecomresults.model.SvodRecomBaseConfig
import com.galbelix.archibien.app.svodrecomresults.model.SvodRecomCardType
import com.galbelix.archibien.app.svodrecomresults.model.SvodRecomResultsOrder
import com.galbelix.archibien.app.svodrecomresults.model.toGa4NameValue
import com.galbelix.archibien.app.svodrecomresults.request.SvodRecomMovieListQueryWrapper
import com.galbelix.archibien.app.svodrecomresults.request.SvodRecomSerieListQueryWrapper
import com.galbelix.archibien.app.svodrecomresults.viewmodel.SvodRecomMoviePageableVM
import com.galbelix.archibien.app.svodrecomresults.viewmodel.SvodRecomSeriesPageableVM
import com.galbelix.archibien.app.svodrecomsearch.model.SvodRecomFormat
import com.galbelix.archibien.app.svodrecomsearch.model.SvodRecomSerieMovie
import com.galbelix.archibien.app.svodrecomsearch.model.SvodRecomUserSelection
import com.galbelix.archibien.app.useraffinity.action.ClickTooltipAction
import com.galbelix.archibien.app.useraffinity.model.ActionMode
import com.galbelix.archibien.app.useraffinity.model.UserAffinityScoreReason
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.cache.ShouldRefreshRequestManager
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.base.extensions.getDpFromFloat
import com.galbelix.archibien.base.extensions.inMainThread
import com.galbelix.archibien.base.extensions.isTabletLandscape
import com.galbelix.archibien.base.extensions.isTabletPortrait
import com.galbelix.archibien.base.extensions.startUri
import com.galbelix.archibien.base.extensions.toast
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.model.metainfo.GA4Tagger
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.network.login.MACLoginManager
import com.galbelix.archibien.base.recycler.Herve
import com.galbelix.archibien.base.recycler.adapter.viewtype.error.ErrorViewConfig
import com.galbelix.archibien.base.recycler.ui.decoration.SpacingDecoration
import com.galbelix.archibien.base.recycler.ui.layoutmanager.VerticalLayoutManager
import com.galbelix.archibien.base.rx.BaseObserver
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.tagging.batch.BatchAttributeTagger
import com.galbelix.archibien.base.util.fadeIn
import com.galbelix.archibien.base.util.fadeOut
import com.galbelix.archibien.base.util.text.ReadableFormat
import com.galbelix.archibien.databinding.ActivitySvodResultsBinding
import com.galbelix.archibien.databinding.CellPosterAndSublinesBinding
import com.galbelix.archibien.old.data.DataManager
import com.galbelix.data.common.config.StartConfig
import com.gardenor.util.context.toAppCompatActivity
import com.gardenor.util.unit.dpToPx

/**
 * Acts as the listener for its own result adapters, so offer, info and want-to-see clicks from the
 * cards come back here.
 */
class SvodRecomResultsListViewCompositor<S : StartConfig>(private val parentBinding: ActivitySvodResultsBinding):
        Herve<S>(parentBinding.viewResults), SvodRecomResultsAdapter.OnActionBtnClickListener {

    /**
     * Results that passed the filters but are not on screen yet; each call to onDataAdded rebuilds
     * it from the list it is given, minus the ten it shows.
     */
    private val fullDataList = mutableListOf<Production>()

    lateinit var movieAdapter: SvodRecomResultsAdapter<Movie>
    lateinit var serieAdapter: SvodRecomResultsAdapter<Series>
    lateinit var cardConnectionAdapter: SvodRecomCardConnectionAdapter
    lateinit var cardMoreResultsAdapter: SvodRecomCardMoreResultAdapter

    /**
     * Single-element lists used as marker rows; hideCardPushConnectionIfUserConnected removes the
     * connection card by passing this same list to removeData.
     */
    private val cardPushConnectionCardData = listOf(SvodRecomBaseConfig(SvodRecomCardType.CONNECTION))
    private val cardPushMoreResultsCardData = listOf(SvodRecomBaseConfig(SvodRecomCardType.MORE_RESULT))

    /**
     * Read by onDataAdded (AFFINITY sorts by score) and passed to the result adapters and the GA4
     * tag on restart.
     */
    var order:SvodRecomResultsOrder? = null
    var userSelection: SvodRecomUserSelection = SvodRecomUserSelection()

    var cardPushConnectionBeingSeen = false
    /**
     * When true and the user is logged in, productions whose affinity reason includes
     * ALREADY_RATED are filtered out.
     */
    var showSerieMovieSeen = false
    /**
     * Stays -1 until onDataAdded inserts the connection card, then holds the index it was inserted
     * at.
     */
    var cardPushConnectionPosition = -1

    /**
     * Card height as a share of screen height: 0.28 on a landscape tablet, 0.5 on a portrait
     * tablet, otherwise 0.58. For example, a 2280 px tall phone gives 1322.
     */
    private fun getHeightBasedOnDevice():Int{
        return if(ctx.isTabletLandscape) (metrics.heightPixels * 0.28).toInt() else if(ctx.isTabletPortrait) (metrics.heightPixels * 0.5).toInt() else (metrics.heightPixels * 0.58).toInt()
    }

    /**
     * Card width uses the same cases with 0.68 for phones. For example, a 1080 px wide phone gives
     * 734. updateRecyclerConfig centres the cards with this value.
     */
    private fun getWidthBasedOnDevice():Int{
        return if(ctx.isTabletLandscape) (metrics.widthPixels * 0.28).toInt() else if(ctx.isTabletPortrait) (metrics.widthPixels * 0.5).toInt() else (metrics.widthPixels * 0.68).toInt()
    }

    /**
     * Builds a new DisplayMetrics from the activity's default display on every read, so sizes
     * follow the current orientation.
     */
    val metrics: DisplayMetrics
        get() {
            val metrics = DisplayMetrics()
            activity.windowManager.defaultDisplay.getMetrics(metrics)
            return metrics
        }

    /**
     * Builds all four adapters with the same device-based size, registers them in this order and
     * keeps their slot ids for the decorations. It then adds one pageable view model for movies
     * and one for series.
     */
    override fun composeRecycler(params: S) {
        val movieAdapterWidth = getWidthBasedOnDevice()
        val movieAdapterHeight = getHeightBasedOnDevice()
        movieAdapter = SvodRecomResultsAdapter(this, movieAdapterWidth, movieAdapterHeight, this, this  )

        val serieAdapterWidth = getWidthBasedOnDevice()
        val serieAdapterHeight = getHeightBasedOnDevice()
        serieAdapter = SvodRecomResultsAdapter(this, serieAdapterWidth, serieAdapterHeight, this, this  )

        val cardConnectionAdapterWidth = getWidthBasedOnDevice()
        val cardConnectionAdapterHeight = getHeightBasedOnDevice()
        cardConnectionAdapter = SvodRecomCardConnectionAdapter(this, cardConnectionAdapterWidth, cardConnectionAdapterHeight)

        val cardMoreResultsAdapterWidth = getWidthBasedOnDevice()
        val cardMoreResultsAdapterHeight = getHeightBasedOnDevice()
        cardMoreResultsAdapter = SvodRecomCardMoreResultAdapter(this, cardMoreResultsAdapterWidth, cardMoreResultsAdapterHeight)

        val movieSlotId = addAdapter(movieAdapter)
        val serieSlotId = addAdapter(serieAdapter)
        val cardConnectionSlotId = addAdapter(cardConnectionAdapter)
        val cardMoreResultsSlotId = addAdapter(cardMoreResultsAdapter)

        // Each view model gets a new default query wrapper here. restart adds them again with the
        // real params.
        addRecyclerPageableVM(SvodRecomMoviePageableVM::class,  SvodRecomMovieListQueryWrapper())
        addRecyclerPageableVM(SvodRecomSeriesPageableVM::class, SvodRecomSerieListQueryWrapper())

        setLayoutManager(VerticalLayoutManager())

        // The two card slots and the two production slots get the same spacing values.
        addDecoration(SpacingDecoration(ctx.getDpFromFloat(-20F), ctx.getDpFromFloat(0F),
                ctx.getDpFromFloat(0F), true,
                cardConnectionSlotId, cardMoreResultsSlotId))

        addDecoration(SpacingDecoration(ctx.getDpFromFloat(-20F), ctx.getDpFromFloat(0F),
                ctx.getDpFromFloat(0F), true,
                movieSlotId, serieSlotId))

        updateRecyclerConfig()

        // Makes the scroll stop with one card centred, which fits the side padding set in
        // updateRecyclerConfig.
        LinearSnapHelper().attachToRecyclerView(recycler)
    }

    /**
     * Returns a deferred lambda for each action this screen handles; any other action falls back
     * to the parent handler.
     */
    override fun getHandler(action: Action): (() -> Unit)? {

        with(action) {
            return when (this) {
                is ClickMovie -> {
                    {
                        this.movie.value?.run {
                            MovieActivity.startActivity(this@with.context, this.id)
                        }
                    }
                }
                is ClickSerie -> {
                    {
                        this.series.value?.run {
                            SeriesActivity.startActivity(this@with.context, this.id)
                        }
                    }
                }
                is ClickNextPage-> {
                    {
                        // Scrolling back first puts the next batch at its first card. Passing
                        // fullDataList is safe even though onDataAdded clears it, because the
                        // filters build new lists before the clear.
                        recycler.scrollToPosition(0)
                        onDataAdded(fullDataList)
                    }
                }
                is ClickTooltipAction -> {
                    {
                        when (this.actionMode.value) {
                            ActionMode.SPEEDNOTER -> {
                                MACSpeedNoterActivity.startActivity(this.context)
                                // The results screen is closed once the speed noter is opened.
                                activity.finish()
                            }
                            ActionMode.NOT_CONNECTED -> {
                                //invalidate affinity
                                ShouldRefreshRequestManager.isUserAffinityInvalidated = true
                                // The flag is set before the login sheet opens, so affinity data
                                // is treated as stale after a possible login.
                                LoginBottomSheetFragment.newInstance(false).show(context.toAppCompatActivity()!!.supportFragmentManager, LoginBottomSheetFragment::class.simpleName)
                            }
                            else -> {
                            }
                        }
                    }
                }
                is ClickConnect ->{
                    {
                        LoginBottomSheetFragment.newInstance().show(context.toAppCompatActivity()!!.supportFragmentManager, LoginBottomSheetFragment::class.simpleName)
                        // Asks the results activity to restart on resume, so the list is rebuilt
                        // once the user comes back from logging in.
                        if (activity is SvodRecomResultsActivity){
                            (activity as SvodRecomResultsActivity).restartOnResume = true
                        }
                    }
                }
                else -> super.getHandler(this)
            }
        }
    }

    /**
     * Remote paging only goes on while nothing is displayed. After the first batch, more items
     * come only from fullDataList through ClickNextPage.
     */
    override fun hasNextPage(forceReload: Boolean): Boolean {
        return super.hasNextPage(forceReload) && multiAdapter.itemCount == 0
    }

    /**
     * Replaces the whole displayed content with one batch: filter, optional sort, the first ten
     * items, then the optional login and more-results cards.
     */
    override fun onDataAdded(data: List<Any>) {
        super.onDataAdded(data)
        multiAdapter.clear()
        // Movie format rule: SHORT keeps runtimes under 60 minutes, LONG keeps 60 to 105 minutes
        // inclusive, and any other format keeps all movies. A movie with no runtime is dropped
        // under SHORT or LONG.
        val dataWithInteractionFiltered:List<Any> = when (userSelection.serieMovie) {
            SvodRecomSerieMovie.MOVIE -> {
                data.filter { it is Movie }.filter { (userSelection.format != SvodRecomFormat.SHORT && userSelection.format != SvodRecomFormat.LONG) || (userSelection.format == SvodRecomFormat.SHORT && (it as Movie).runtime?.run { ReadableFormat.durationFromBackEndRuntimeFormat(this).toMinutes() < 60 } ?: false)
                        || (userSelection.format == SvodRecomFormat.LONG && (it as Movie).runtime?.run { ReadableFormat.durationFromBackEndRuntimeFormat(this).toMinutes() in 60..105 } ?: false)
                }
            }
            else -> {
                // Series format rule: SHORT keeps episodes under 40 minutes and LONG keeps 40
                // minutes or more. When bingeWatchMovieKid is true, a series is kept only if its
                // season at list index 1 has ENDED status; a missing entry drops it.
                data.filter { it is Series }.map { it as Series }
                        .filter { (userSelection.format != SvodRecomFormat.SHORT && userSelection.format != SvodRecomFormat.LONG) || (userSelection.format == SvodRecomFormat.SHORT && (it).episodeLength?.run { toMinutes() < 40 } ?: false)
                                || (userSelection.format == SvodRecomFormat.LONG && (it).episodeLength?.run { toMinutes() >= 40 } ?: false) }
                        .filter { userSelection.bingeWatchMovieKid == null || userSelection.bingeWatchMovieKid == false || (userSelection.bingeWatchMovieKid == true && it.seasons?.dataList?.getOrNull(1)?.status == ProductionStatus.ENDED)}
            }
        }

        var dataFiltered = dataWithInteractionFiltered

        // Hiding already-rated titles and sorting by affinity both apply only to logged-in users.
        if (MACLoginManager.isLoggedIn()) {
            if (showSerieMovieSeen) {
                dataFiltered = dataWithInteractionFiltered.filter {
                    (it as Production).userAffinity?.reason?.contains(UserAffinityScoreReason.ALREADY_RATED) != true
                }
            }
            if (order == SvodRecomResultsOrder.AFFINITY){
                // Sorts highest score first; items with a null score come last.
                dataFiltered = dataFiltered.sortedByDescending{
                    (it as Production).userAffinity?.affinityScore
                }
            }
        }

        // The cast holds because both branches above keep only Movie or Series items.
        fullDataList.clear()
        @Suppress("UNCHECKED_CAST")
        fullDataList.addAll(dataFiltered as List<Production>)

        // Only the first ten results are shown, the rest is kept for the next page
        val firstTenData = mutableListOf<Any>()
        firstTenData.addAll(dataFiltered.take(10))

        // removeAll drops every element equal to one of the shown ten. With 25 results, ten are
        // shown and 15 are kept; the next page shows ten and keeps 5, and the last page shows 5
        // with none kept.
        fullDataList.removeAll(firstTenData)

        // The connection card goes at this index in the shown batch, only for logged-out users,
        // and only when there are results and the index is not -1.
        var svodPushPosition = DataManager.getSvodPushPosition()

        if (svodPushPosition != -1 && dataFiltered.isNotEmpty() && !MACLoginManager.isLoggedIn() ) {
            try {
                // The index is capped at the size of the full filtered list. If it is still past
                // the end of the shown slice, addAll throws and the catch only prints the trace,
                // so the batch shows without the card.
                if (dataFiltered.size < svodPushPosition){
                    svodPushPosition = dataFiltered.size
                }
                cardPushConnectionPosition = svodPushPosition
                firstTenData.addAll(svodPushPosition, cardPushConnectionCardData)
            }
            catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // The more-results card is added last, and only while items remain for another page.
        if (fullDataList.size > 0){
            firstTenData.addAll(cardPushMoreResultsCardData)
        }

        multiAdapter.onDataReceived(firstTenData)

        // An empty filtered result swaps the list for the no-results view, even when cards were
        // queued.
        if (dataFiltered.isEmpty()){
            parentBinding.viewResults.root.visibility = View.GONE
            parentBinding.viewNoResults.visibility = View.VISIBLE
        }
        else{
            parentBinding.viewNoResults.visibility = View.GONE
            parentBinding.viewResults.root.visibility = View.VISIBLE
        }
    }

    /**
     * Errors also show the no-results view, after the parent has handled them.
     */
    override fun onErrorReceived(errorViewConfig: ErrorViewConfig?) {
        super.onErrorReceived(errorViewConfig)

        parentBinding.viewResults.root.visibility = View.GONE
        parentBinding.viewNoResults.visibility = View.VISIBLE
    }

    /**
     * With exactly one provider, opens that provider's link and sends tags. With several
     * providers, defers to the activity's bottom sheet. With no providers, does nothing.
     */
    override fun onActionBtnClickListener(productOfferList:List<ProductOffer>, prod: Production) {
        if (prod.svodProviders.size == 1){
            val provider = prod.svodProviders[0]
            // The offer from the provider's own company wins; without one, the provider's default
            // link is used. If the resulting URL is null, nothing opens, but the GA4 and Batch
            // tags are still sent.
            val productOfferFiltered = productOfferList.filter { it.offer.company?.id == provider.companyId }
            var url: String?
            url = if (productOfferFiltered.isEmpty()) { provider.defaultLink } else { productOfferFiltered[0].offer.url }
            if(url != null) { ctx.startUri(url) }

            // Replay providers are tagged as vod clicks, and all other providers as svod clicks.
            val eventName = if (provider.isReplayProvider) "vod_organic_click" else "svod_organic_click"
            TaggingModule().tag(GA4Tagger(eventName, bundleOf().apply {
                putAll(listOf(provider).ga4ParametersSvodProviderList())
                when (prod){
                    is Movie -> {
                        putString("movie_entity", prod.ga4EntityName())
                    }
                    is Series -> {
                        putString("series_entity", prod.ga4EntityName())
                    }
                }
            }, type = GA4Tagger.GA4TaggerType.EVENT))
            BatchAttributeTagger().tagBatchStreamingCustomData(prod)
        }
        else if(prod.svodProviders.size > 1 && activity is SvodRecomResultsActivity){
            (activity as SvodRecomResultsActivity).openProvidersBottomSheet(productOfferList, prod)
        }
    }

    /**
     * The info button toggles the blurred overlay on the card at that position.
     */
    override fun onItemInfoClick(position: Int) {
        toggleInfos(position)
    }

    /**
     * Logged-out users get the login sheet, whose callback runs this same click again. When logged
     * in, only onNow true does anything: it clears the opinion locally and deletes it on the
     * server.
     */
    override fun onItemWantToSeeClick(position: Int, onNow:Boolean) {
        if (!MACLoginManager.isLoggedIn()) {
            LoginBottomSheetFragment.newInstance {
                onItemWantToSeeClick(position, onNow)
            }.show(ctx.toAppCompatActivity()!!.supportFragmentManager, LoginBottomSheetFragment::class.simpleName)
            return
        }
        val item = multiAdapter.getData()[position] as Production
        if (onNow) {
            // The local opinion is cleared before the request, so a failed delete only shows a
            // toast and does not restore it.
            item.macUserInteractions?.opinion = null
            val deleteOpinionOperation = MACDeleteOpinionOperationWrapper(item.id)
            Requester.macDeleteOpinion(deleteOpinionOperation).inMainThread().subscribe(object : BaseObserver<ResponseUserSocialActionContainer>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    ctx.toast(applicationContext.getString(R.string.generic_error))
                }
                override fun onSuccess(response: ResponseUserSocialActionContainer) {
                }
            })
        }
    }

    /**
     * Clears the shown data and feeds, re-centres and resizes all adapters for the current order,
     * then registers the view model that matches the params type before the parent restart runs.
     */
    override fun restart(params: S) {

        this.multiAdapter.clear()

        multiPageable.clearFeeds()

        updateRecyclerConfig()

        this.movieAdapter.updateConfig(getWidthBasedOnDevice(), order)
        this.serieAdapter.updateConfig(getWidthBasedOnDevice(), order)
        this.cardConnectionAdapter.updateConfig(getWidthBasedOnDevice())
        this.cardMoreResultsAdapter.updateConfig(getWidthBasedOnDevice())

        // Params of any other type register no new view model here.
        if (params is SvodRecomMovieListQueryWrapper){
            addRecyclerPageableVM(SvodRecomMoviePageableVM::class, params)
        }
        else if(params is SvodRecomSerieListQueryWrapper){
            addRecyclerPageableVM(SvodRecomSeriesPageableVM::class,  params)
        }

        super.restart(params)

        // Sends the results screen tag with the current sort order, which may be null.
        TaggingModule().tag(GA4Tagger("athome/streaming_engine/results", bundleOf().apply {
            putString("moteur_results_sort", this@SvodRecomResultsListViewCompositor.order?.toGa4NameValue())
        }))
    }

    /**
     * The card's root view tag stores the overlay state: null or 0 means clear, 1 means blurred.
     * Cells that are not on screen, or that have no blur container, are left alone.
     */
    private fun toggleInfos(position: Int) {
        val viewBinding = getBindingForViewAtPosition(position)

        viewBinding ?: return

        val containerView = viewBinding.blurImageContainer

        containerView ?: return
        val rootView = viewBinding.root

        if (rootView.tag == null || rootView.tag == 0) {
            blurCover(rootView, containerView)
        } else {
            clearCover(rootView, containerView)
        }
    }

    private fun blurCover(parent: View,view: View) {
        parent.tag = 1
        view.visibility = View.VISIBLE
        view.fadeIn()
    }

    private fun clearCover(parent: View,view: View) {
        parent.tag = 0
        // The view is hidden only when the fade reports alpha 0.
        view.fadeOut {
            if (it == 0f) {
                view.visibility = View.GONE
            }
        }
    }

    /**
     * Only cells whose root is a ConstraintLayout and that are attached to the layout manager
     * yield a binding; anything else gives null.
     */
    private fun getBindingForViewAtPosition(position: Int): CellPosterAndSublinesBinding? {
        val viewAtPosition = recycler.layoutManager?.findViewByPosition(position) as? ConstraintLayout
        viewAtPosition ?: return null
        return DataBindingUtil.getBinding(viewAtPosition)
    }

    private fun updateRecyclerConfig(){
        recycler.apply {
            clipToPadding = false
            // Equal side padding centres one card. For example, on a 1080 px phone the card is 734
            // px wide, so the padding is 540 - 367 = 173 px. clipToPadding false lets the next
            // cards show in that padding.
            val padding = ((metrics.widthPixels / 2) - (getWidthBasedOnDevice() / 2))
            setPadding (padding,0,padding,ctx.dpToPx(48f))
        }
        recycler.scrollToPosition(0)
    }

    /**
     * Meant to run after a login elsewhere; it removes the connection card only if the user is now
     * logged in.
     */
    fun hideCardPushConnectionIfUserConnected(){
        if(MACLoginManager.isLoggedIn()){
            multiAdapter.removeData(cardPushConnectionCardData)
        }
    }
}
