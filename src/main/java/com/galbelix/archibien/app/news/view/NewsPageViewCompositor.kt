/*
 * Builds one news page: it resolves the news id from the pager activity, registers child view
 * compositors (header, slides, folder, blocks, box office, video embed, related lists, ads) with
 * viewCompoManager and fetches the news once more to choose the body layout, tagging and ad
 * targeting. A scroll listener on the nested scroll view moves the shared PlayerFragment between
 * "embed", "player_bar" and "hidden" modes as the embed view enters or leaves the screen. Pager
 * drag events from the activity pause playback and, through disablePbOnScroll, stop that listener
 * until updateStartables runs it again. onPause and onResume empty and then restart the block list
 * when it holds web views.
 */
package com.galbelix.archibien.app.news.view

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.WebView
import android.widget.AdapterView
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.core.view.children
import androidx.lifecycle.Lifecycle
import androidx.viewpager.widget.ViewPager
import com.galbelix.archibien.R
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.news.activity.NewsPagerActivity
import com.galbelix.archibien.app.news.model.News
import com.galbelix.archibien.app.news.model.NewsPage
import com.galbelix.archibien.app.news.model.ga4Parameters
import com.galbelix.archibien.app.news.request.NewsQueryWrapper
import com.galbelix.archibien.app.news.viewmodel.NewsHeaderVM
import com.galbelix.archibien.app.news.viewmodel.NewsNativeProviderDfpVM
import com.galbelix.archibien.app.newslist.view.NewsListSimilarRowViewCompositor
import com.galbelix.archibien.app.person.model.Person
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.base.ads.AdsManager
import com.galbelix.archibien.base.ads.nativead.DfpNativeAdViewCompositor
import com.galbelix.archibien.base.ads.nativead.EasyNativeAdLayout
import com.galbelix.archibien.base.ads.view.DfpBannerAdViewCompositor
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.extensions.autobind
import com.galbelix.archibien.base.extensions.getDpFromFloat
import com.galbelix.archibien.base.model.TagScope
import com.galbelix.archibien.base.model.metainfo.GA4Tagger
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.network.model.MultipleTypesBaseGraphModelObject
import com.galbelix.archibien.base.rx.BaseObserver
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.view.BaseViewCompositor
import com.galbelix.archibien.base.viewpager.DelegateViewPager
import com.galbelix.archibien.base.widget.BaseRecyclerView
import com.galbelix.archibien.base.widget.GreatNestedScrollView
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.config.GraphIdConfig
import com.galbelix.archibien.common.config.SingleConfig
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.common.config.SingleNewsBlockConfig
import com.galbelix.archibien.common.model.text.BoxOfficeData
import com.galbelix.archibien.common.model.text.TextBlockType
import com.galbelix.archibien.app.news.composable.NextNewsFAB
import com.galbelix.archibien.databinding.PageNewsBinding
import com.google.android.gms.ads.nativead.NativeAd
import com.marfeel.compass.tracker.CompassTracking
import com.gardenor.core.ads.easy.nativead.EasyNativeAdListener
import com.gardenor.core.ads.google.dfp.adapters.EasyDfpNativeAdAdapter
import com.gardenor.core.player.PlayerFragment
import com.gardenor.util.view.topMargin

/**
 * ViewCompositor of a news page: header, body blocks, embedded video, related content and ads.
 *
 * @param binding of the news page layout.
 * @param relevantLifecycle lifecycle the page is bound to, if any.
 * @param isVisibleToUser whether the page is the one shown to the user, used for tracking.
 */
class NewsPageViewCompositor(
    binding: PageNewsBinding,
    val relevantLifecycle: Lifecycle? = null,
    val isVisibleToUser: Boolean
) : BaseViewCompositor<PageNewsBinding, GraphIdConfig>(binding, relevantLifecycle),
    AdapterView.OnItemSelectedListener,
    View.OnTouchListener {
    /**
     * Set in createViewStartable before newsConfig is first read, so newsConfig and any child
     * config must not be touched earlier.
     */
    lateinit var newsId: String
    lateinit var pagerActivity: NewsPagerActivity
    /**
     * True when the activity pages through the pages of one news folder rather than through
     * separate news items; it picks the news id and switches between the folder and single-news
     * layouts.
     */
    var isNewsFolder = false
    /**
     * Index of this page's graph id in the activity's graphIdList; 0 when that list is null, and
     * -1 when the id is not in it, since indexOf returns -1 for a missing element.
     */
    var folderPosition = 0
    /**
     * Sequence over the block list's children; getWebViews iterates it to find web views, and the
     * pager drag observer reassigns it.
     */
    var blockListViews: Sequence<View>
    var blockRecyclerView: BaseRecyclerView
    lateinit var pagerDelegate: DelegateViewPager
    private var bannerViewCompo: DfpBannerAdViewCompositor? = null
    var relatedEntities: List<MultipleTypesBaseGraphModelObject>? = null
    var newsCategory: String? = null
    /**
     * Stays false until onTouch fires, so onItemSelected ignores selections that arrive before the
     * user has touched the navigation.
     */
    var userSelectNav: Boolean = false
    /**
     * Read once when the compositor is built; a preference change takes effect only for pages
     * created afterwards.
     */
    private val hasUserPlayBarEnabled: Boolean = UserSharedPreferences.getUserUsePlayerBar()

    /**
     * Same activity instance as pagerActivity, cast lazily so it can be read from the player code
     * before createViewStartable has run.
     */
    val videoActivity: NewsPagerActivity by lazy {
        activity as NewsPagerActivity
    }

    /**
     * Each read builds a new SingleConfig around a new news request, so every child that receives
     * newsConfig gets its own request object.
     */
    val newsConfig: SingleConfig<News>
        get() = SingleConfig(Requester.newsApollo(NewsQueryWrapper(newsId)))

    /**
     * Player owned by the activity and shared by all pages, which is why each page switches its
     * mode when it becomes visible.
     */
    val playerFragment: PlayerFragment by lazy {
        videoActivity.playerFragment
    }
    /**
     * Set while the pager is dragged so the scroll listener leaves the player alone;
     * enablePbOnScroll clears it.
     */
    var disablePbOnScroll = false
    var videoEmbedViewCompositor: NewsVideoEmbedViewCompositor? = null
    var currentNews: News? = null
    /**
     * Becomes true only after CompassTracking has started a page record, so onPause stops tracking
     * only for pages that started it.
     */
    var stopMarfeelRecordNeeded: Boolean = false
    /**
     * Holds the installed listener so the next enablePbOnScroll call can remove it and listeners
     * never stack up on the view tree observer.
     */
    private var scrollChangedListener: ViewTreeObserver.OnScrollChangedListener? = null
    /**
     * Makes sure getWebViews registers its pagerScrollState observer only once.
     */
    private var isScrollStateObserved = false
    /**
     * Set by onPause when it removed the block rows, so onResume knows to rebuild them even if no
     * web view is found.
     */
    private var blockListCleared = false

    init {
        blockListViews = binding.blockList.recycler.children
        blockRecyclerView = binding.blockList.recycler
    }

    /**
     * Called on every updateStartables while the page is visible. lastAutoSwitch lives in this
     * call's closure, so it starts again at null each time a new listener is installed.
     */
    fun enablePbOnScroll() {
        disablePbOnScroll = false
        var lastAutoSwitch: String? = null
        scrollChangedListener?.let { binding.nested.viewTreeObserver.removeOnScrollChangedListener(it) }
        binding.nested.viewTreeObserver
            .addOnScrollChangedListener(ViewTreeObserver.OnScrollChangedListener {
                // Scrolling of a hidden page or during a pager drag must not move the player.
                if (visible.value != true || disablePbOnScroll) return@OnScrollChangedListener
                if (videoEmbedViewCompositor?.video != null) {
                    val isVisible =
                        isViewVisible(binding.videoEmbedView.root, binding.nested)
                    // Leaving the embed area acts only on a playing player that is not in "pip"
                    // and was not already moved to the bar by this listener.
                    if (!isVisible && lastAutoSwitch != "player_bar" &&
                        playerFragment
                            .currentMode != "pip" &&
                        playerFragment.isPlaying
                    ) {
                        if (!hasUserPlayBarEnabled) {
                            // Pause video if the player bar is disabled
                            playerFragment.pause()
                        } else {
                            // Switch to the player bar unless the player is hidden
                            if (playerFragment.currentMode != "hidden") {
                                lastAutoSwitch = "player_bar"
                                playerFragment.switchToMode(
                                    mode = "player_bar"
                                )
                            }
                        }
                    } else if (isVisible) {
                        // Coming back to the embed area pulls the player out of the bar; for
                        // example, after scrolling down (bar) and back up, the mode becomes
                        // "embed" and lastAutoSwitch becomes "embed".
                        if (playerFragment.currentMode == "player_bar") {
                            lastAutoSwitch = "embed"
                            playerFragment.switchToMode(
                                mode =
                                // if player is in playerBar and user comes back to embed player
                                "embed"
                            )
                        } else if (playerFragment.currentMode == "embed" &&
                            lastAutoSwitch == "player_bar"
                        ) {
                            // The player is already back in the embed after an automatic switch to
                            // the bar, so the marker is cleared and a later scroll-out can switch
                            // again.
                            lastAutoSwitch = null
                        }
                    }
                }
            }.also { scrollChangedListener = it })
    }

    /**
     * Returns what getLocalVisibleRect returns for the view: true while some part of it is drawn
     * on screen, false once it has scrolled fully out.
     */
    fun isViewVisible(
        view: View,
        scrollView: GreatNestedScrollView
    ): Boolean {
        val scrollBounds = Rect()
        scrollView.getHitRect(scrollBounds)
        return view.getLocalVisibleRect(scrollBounds)
    }

    /**
     * The first call also registers an observer on pagerScrollState. Only a WebView that is the
     * first child of a direct child of the block list is collected.
     */
    private fun getWebViews(): ArrayList<WebView> {
        if (!isScrollStateObserved) {
            isScrollStateObserved = true
            pagerActivity.pagerScrollState.observe(this) {
                if (it != null && it == ViewPager.SCROLL_STATE_DRAGGING) {
                    blockListViews = binding.blockList.recycler.children
                }
                blockRecyclerView = binding.blockList.recycler
            }
        }

        // The sequence is read now, so the current rows are scanned; rows that are not ViewGroups
        // or whose first child is something else are skipped.
        val webViews = arrayListOf<WebView>()
        blockListViews.forEach {
            if (it is ViewGroup) {
                if (it.getChildAt(0) is WebView) {
                    webViews.add(it.getChildAt(0) as WebView)
                }
            }
        }
        return webViews
    }

    /**
     * Builds the article banner request: base DFP arguments, then the news category, then targets
     * derived from related entities; it runs once per successful news load.
     */
    private fun initBanner() {
        val adArgs =
            AdsManager.easyDfpBannerArgs(
                ctx,
                R.string.dfp_ad_unit_newspage_article
            )

        newsCategory?.let { category ->
            adArgs.addCustomTargeting(
                ctx.getString(R.string.dfp_key_target_news_category),
                category
            )
        }

        relatedEntities?.let {
            val additionalAdTargets = additionalAdTargets(it)
            additionalAdTargets.forEach { (key, value) ->
                adArgs.addCustomTargeting(key, value)
            }
        }

        bannerViewCompo = DfpBannerAdViewCompositor(binding.banner).apply {
            start(SingleJustConfig(adArgs))
        }
    }

    /**
     * Entities of other types are ignored. Each id target is set only when exactly one entity of
     * that type exists; two related movies give no movie target at all.
     */
    private fun additionalAdTargets(relatedEntities: List<Any>): Map<String, String> {
        val targets = mutableMapOf<String, String>()

        val relatedMovie: ArrayList<Movie> = arrayListOf()
        val relatedSeries: ArrayList<Series> = arrayListOf()
        val relatedPerson: ArrayList<Person> = arrayListOf()

        relatedEntities.forEach { entity ->
            when (entity) {
                is Movie -> relatedMovie.add(entity)
                is Series -> relatedSeries.add(entity)
                is Person -> relatedPerson.add(entity)
                else -> { /* do nothing */ }
            }
        }

        var isForKids = false
        // The genre target is the string form of the id list, for example "[12, 7]"; with null
        // genres it becomes "null" because toString is called on a null list.
        if (relatedMovie.size == 1) {
            targets[ctx.getString(R.string.dfp_key_target_movie_id)] =
                relatedMovie.first().internalId
            targets[ctx.getString(R.string.dfp_key_target_genre)] =
                relatedMovie.first().genres?.map {
                    it.id
                }.toString()

            // isForKids is true when the movie has no tags or no tag with AGE scope.
            isForKids = relatedMovie.first().relatedTags
                ?.filter {
                    it.scope == TagScope.AGE
                }.isNullOrEmpty()
        }
        // Checked after the movie, so with one movie and one series the series overwrites the
        // genre target and isForKids.
        if (relatedSeries.size == 1) {
            targets[ctx.getString(R.string.dfp_key_target_series_id)] =
                relatedSeries.first().internalId
            targets[ctx.getString(R.string.dfp_key_target_genre)] =
                relatedSeries.first().genres?.map {
                    it.id
                }.toString()

            isForKids = relatedSeries.first().relatedTags
                ?.filter {
                    it.scope == TagScope.AGE
                }.isNullOrEmpty()
        }
        if (relatedPerson.size == 1) {
            targets[ctx.getString(R.string.dfp_key_target_person_id)] =
                relatedPerson.first().internalId
        }

        // The kids flag is added only when some id target was set, so a news with no single movie,
        // series or person gets an empty map and no extra targeting.
        if (targets.isNotEmpty()) {
            targets[ctx.getString(R.string.dfp_key_target_is_for_kids)] =
                if (isForKids) "1" else "0"
        }

        return targets
    }

    /**
     * Runs when page visibility changes; the embed compositor follows this page's visibility, with
     * null treated as hidden.
     */
    override fun updateStartables() {
        super.updateStartables()
        videoEmbedViewCompositor?.visible?.value = visible.value ?: false
        // Hide the player when this news has no embedded video
        if (visible.value == true) {
            // Reinstalls the scroll listener and clears any drag-time block left by
            // disablePbOnScroll.
            enablePbOnScroll()
            // The shared player may still hold the previous page's video, so a page without a
            // video hides it, and a page with one reattaches it to this page's embed view.
            if (videoEmbedViewCompositor?.video == null) {
                playerFragment
                    .switchToMode("hidden")
            } else {
                videoEmbedViewCompositor?.setEmbedView()
            }
        }
    }

    /**
     * Order matters: the activity, folder flag and news id must be set before newsConfig is read
     * by setupSingleAware and the child compositors.
     */
    override fun createViewStartable(params: GraphIdConfig) {
        super.createViewStartable(params)
        pagerActivity = activity as NewsPagerActivity
        isNewsFolder = pagerActivity.isNewsFolder == true
        // In a folder every page shows the news selected in the activity; otherwise each page uses
        // its own graph id.
        newsId = if (isNewsFolder) pagerActivity.selectedId else startableParams.graphId

        folderPosition = pagerActivity.graphIdList?.indexOf(startableParams.graphId) ?: 0
        pagerDelegate = pagerActivity.pager.delegatePager

        viewCompoManager.setupSingleAware(binding, newsConfig)

        viewCompoManager.addStartableView(
            NewsSlidesCarouselViewCompositor(
                binding.viewSlidesCarousel,
                newsId
            ), newsConfig
        )
        // Second request for the same news, used to pick the body layout, tracking, ad targeting
        // and next-news button once the data arrives.
        Requester.newsApollo(NewsQueryWrapper(newsId)).subscribe(object : BaseObserver<News>() {
            override fun onSuccess(news: News) {
                currentNews = news
                news.pages?.apply {
                    // A first page whose first text block is a summary is dropped from the list
                    // itself, so all later reads of pages see one fewer page.
                    if (get(0).bodyJson?.textBlock?.get(0)?.type == NEWS_SUMMARY) {
                        (news.pages as ArrayList<NewsPage>).removeAt(0)
                    }
                    // After any summary page is removed, more than one page outside folder mode
                    // shows the folder view; for example, 3 pages with a leading summary leave 2
                    // and give a folder compositor with size 2.
                    if (size > 1 && !isNewsFolder) {
                        viewCompoManager.addStartableView(
                            NewsFolderViewCompositor(
                                binding.viewFolder,
                                news,
                                size
                            ), SingleJustConfig(news)
                        )
                    } else {
                        // Only the first page's blocks are searched; with several box office
                        // blocks the last one wins.
                        var boxOfficeSize: Int? = 0
                        var boxOfficeList: List<BoxOfficeData>? = emptyList()
                        // If news has box office datas, add box office component
                        var isDatasNotNull = false
                        get(0).bodyJson?.textBlock?.forEach { box ->
                            if (box.type == TextBlockType.BOX_OFFICE_DATA.type) {
                                boxOfficeSize = box.boxOfficeItems?.size
                                boxOfficeList = box.boxOfficeItems
                                isDatasNotNull = true
                            }
                        }

                        if (isDatasNotNull) {
                            viewCompoManager.addStartableView(
                                NewsBoxOfficeDataViewCompositor(
                                    binding.boxOfficeList,
                                    boxOfficeSize
                                ),
                                SingleJustConfig(boxOfficeList.orEmpty())
                            )
                        }

                        // The block list gets folderPosition, so inside a folder each pager page
                        // renders its own page of the news.
                        viewCompoManager.addStartableView(
                            NewsBlockListViewCompositor(
                                binding.blockList,
                                isNewsFolder
                            ),
                            SingleNewsBlockConfig(news, folderPosition)
                        )

                        // Inside a folder the navigation replaces the header, and this compositor
                        // receives both its touch and item-selected callbacks.
                        if (isNewsFolder) {
                            binding.viewFolderNavigation.root.visibility = View.VISIBLE
                            binding.viewHeader.root.visibility = View.GONE
                            viewCompoManager.addStartableView(
                                NewsFolderNavigationViewCompositor(
                                    binding.viewFolderNavigation,
                                    folderPosition,
                                    this@NewsPageViewCompositor,
                                    this@NewsPageViewCompositor
                                ), SingleJustConfig(news)
                            )
                        }
                    }
                    // Tracking only newspage visible content.
                    if (isVisibleToUser) {
                        // Only the page the user sees sends the newspage event, so pre-built
                        // neighbour pages are not counted.
                        val taggingModule = TaggingModule()
                        currentNews?.let {
                            taggingModule.tag(
                                GA4Tagger(
                                    "newspage",
                                    it.ga4Parameters()
                                )
                            )

                            // Compass page tracking runs only when the account id resource is not
                            // empty; the flag tells onPause to stop it.
                            if (ctx.getString(R.string.marfeel_account_id).isNotEmpty()) {
                                CompassTracking.getInstance().trackNewPage(it.link)
                                stopMarfeelRecordNeeded = true
                            }
                        }
                    }
                }

                // Set here, before initBanner, because the banner targeting reads both fields.
                relatedEntities = currentNews?.relatedEntities
                newsCategory = currentNews?.categories?.firstOrNull()?.name
                initBanner()

                // Every related tag other than the long read tag is a provider name; only the
                // first one is used for the native ad.
                val providersFilterName: MutableList<String?> = mutableListOf()
                // Split the news tags between the long read tag and the provider names used for the native ad
                var longReadTag: String? = null
                news.relatedTags?.forEach {
                    if (it.name == NEWS_LONG_READ) {
                        longReadTag = it.name
                    } else {
                        providersFilterName.add(it.name)
                    }
                }

                // Long read news show the long read list instead of the slides carousel
                longReadTag?.let {
                    // A long read news adds the long read list and hides the slides carousel that
                    // was registered earlier.
                    if (it.isNotEmpty()) {
                        viewCompoManager.addStartableView(
                            NewsLongReadViewCompositor(
                                binding.longReadList
                            ),
                            SingleNewsBlockConfig(news, 0)
                        )
                        binding.viewSlidesCarousel.root.visibility = View.GONE
                    }
                }
                // The native ad is requested only when the first provider name is not null and
                // related entities exist.
                if (providersFilterName.isNotEmpty()) {
                    providersFilterName.first()?.let {
                        relatedEntities?.run {
                            launchNativeAdRequest(
                                newsId = newsId,
                                provider = it,
                                relatedEntities = this,
                                newsCategory = newsCategory
                            )
                        }
                    }
                }

                // Only the first related news is offered as the next news button.
                val nextRelatedTitle = news.relatedNews?.firstOrNull()
                if (nextRelatedTitle != null) {
                    nextRelatedTitle.apply {
                        // Compose state written by the scroll listener below and read inside
                        // setContent, so the button recomposes on each scroll direction change.
                        val shouldExtendNextNewsFAB = mutableStateOf(false)
                        binding.viewNextNews.setContent {
                            val shouldExtendFAB by remember { shouldExtendNextNewsFAB }
                            DSTheme {
                                NextNewsFAB(
                                    newsId = id,
                                    newsImage = picture?.url,
                                    newsTitle = title,
                                    extended = shouldExtendFAB
                                )
                            }
                        }
                        // Scrolling up makes scrollY smaller than oldScrollY and extends the
                        // button; scrolling down collapses it. This listener is set on the view
                        // itself and is separate from the view tree observer listener used for the
                        // player.
                        binding.nested.setOnScrollChangeListener(
                            GreatNestedScrollView.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
                                // extend the FAB while the user scrolls up
                                shouldExtendNextNewsFAB.value = scrollY < oldScrollY
                            }
                        )
                    }
                }
            }
        })
        // Header, video embed, related lists and the bottom native ad appear only outside folder
        // mode; inside a folder the navigation shows instead.
        if (!isNewsFolder) {
            viewCompoManager.addStartableVM(
                NewsHeaderVM::class,
                binding.viewHeader,
                newsConfig
            )

            // Kept in a field because the scroll listener and updateStartables read its video and
            // toggle its visibility.
            videoEmbedViewCompositor =
                NewsVideoEmbedViewCompositor(binding.videoEmbedView, binding.nested)

            viewCompoManager.addStartableView(
                videoEmbedViewCompositor!!,
                newsConfig
            )

            viewCompoManager.addStartableView(
                NewsRelatedEntityListViewCompositor(
                    binding.viewRelatedEntity
                ),
                newsConfig
            )

            viewCompoManager.addStartableView(
                NewsListSimilarRowViewCompositor(
                    binding.viewNewsList,
                    ctx.getString(R.string.news_related_news_title)
                ),
                newsConfig
            )

            // Adding native ad at the bottom of page's newspage
            viewCompoManager.addStartableView(
                DfpNativeAdViewCompositor(
                    binding.viewNativeBtf,
                    EasyNativeAdLayout.CARD_LIST
                ),
                SingleJustConfig(
                    AdsManager.easyDfpNativeArgs(
                        context = ctx,
                        adUnit = R.string.dfp_ad_unit_newspage_article,
                        combineWithBanners = true,
                        bannerPosition = listOf(R.string.dfp_value_target_rectangle_btf),
                        prebidId = R.string.prebid_rectangle_id_btf,
                    )
                )
            )

            // While any page is dragged, a player that is not hidden goes back to embed mode and
            // pauses, and the scroll listener is blocked until updateStartables reenables it.
            videoActivity.pagerScrollState.observe(this) {
                if (it != null && it == ViewPager.SCROLL_STATE_DRAGGING) {
                    if (playerFragment.currentMode != "hidden") {
                        // Pause playback video & switch the player to embed mode while swiping
                        disablePbOnScroll = true
                        playerFragment.switchToMode("embed")
                        playerFragment.pause()
                    }
                }
            }
        }
    }

    /**
     * Targeting is added in this order: position, news id, provider (cobranding), entity targets,
     * category, then AdsManager defaults. Nothing is requested when ads are disabled.
     */
    private fun launchNativeAdRequest(
        newsId: String,
        provider: String,
        relatedEntities: List<Any>,
        newsCategory: String?
    ) {
        if (AdsManager.isEnabled().not()) return

        val slotArgs = AdsManager.easyDfpNativeArgs(
            ctx,
            R.string.dfp_ad_unit_newspage_article,
            false,
            null
        )

        slotArgs.addCustomTargeting(
            ctx.getString(R.string.dfp_key_target_position),
            ctx.getString(R.string.dfp_value_target_native_ops)
        )
        slotArgs.addCustomTargeting(
            ctx.getString(R.string.dfp_key_target_news_id),
            newsId
        )
        slotArgs.addCustomTargeting(
            ctx.getString(R.string.dfp_key_target_cobranding),
            provider
        )

        val additionalAdTargets = additionalAdTargets(relatedEntities)
        additionalAdTargets.forEach { (key, value) ->
            slotArgs.addCustomTargeting(key, value)
        }

        newsCategory?.let { category ->
            slotArgs.addCustomTargeting(
                ctx.getString(R.string.dfp_key_target_news_category),
                category
            )
        }

        // add default targeting
        AdsManager.defaultTargeting(ctx).forEach { entry ->
            slotArgs.addCustomTargeting(entry.key, entry.value)
        }

        // Loaded ads fill viewOpeNativeSvod and make it visible; no ad, failure, banner and app
        // event callbacks leave it as it is.
        val nativeAdAdapter = EasyDfpNativeAdAdapter(ctx)
        nativeAdAdapter.loadNativeAd(
            slotArgs,
            object : EasyNativeAdListener<NativeAd> {
                override fun onNativeAdLoaded(nativeAd: NativeAd?) {
                    if (nativeAd == null) return
                    val nativeProvider = NewsNativeProviderDfpVM()
                    // The view model is filled from the ad before autobind, so the visibility
                    // flags read below already hold the ad's values.
                    nativeProvider.updateBinding(nativeAd)
                    binding.viewOpeNativeSvod
                        .autobind(
                            nativeProvider,
                            this@NewsPageViewCompositor
                        )

                    binding.viewOpeNativeSvod.root.visibility = View.VISIBLE
                    // set margin between ad labels and cta button only if title is not visible
                    if (!nativeProvider.isTitleVisible.value!!) {
                        binding.viewOpeNativeSvod.nativeCallToAction.topMargin = ctx.getDpFromFloat(15f)
                    }
                    // set corner radius only is title & cta are not visible
                    if (!nativeProvider.isTitleVisible.value!! && !nativeProvider.isCtaVisible.value!!) {
                        // When neither title nor call to action is shown, the image gets rounded
                        // corners of the poster radius on all sides.
                        val appearanceModel = binding.viewOpeNativeSvod.nativeImage
                            .shapeAppearanceModel.toBuilder()
                            .setAllCornerSizes(
                                ctx.resources.getDimension(
                                    R.dimen.cell_poster_radius
                                )
                            )
                            .build()
                        binding.viewOpeNativeSvod.nativeImage
                            .shapeAppearanceModel = appearanceModel
                    }
                }

                override fun onNoNativeToLoad() {
                    // Do nothing
                }

                override fun onNativeAdFailed(
                    errorCode: String?,
                    reason: Exception?
                ) {
                    // Do nothing
                }

                override fun onBannerAdLoaded(bannerAd: View?) {
                    // Do nothing
                }

                override fun onAppEventReceived(
                    name: String,
                    info: String
                ) {
                    // Do nothing
                }
            }
        )
    }

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // Moves the pager to the selected folder page only after a touch, so selections made in
        // code do not change pages.
        if (userSelectNav) {
            pagerDelegate.currentItem = position
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    /**
     * Stops Compass tracking started by this page, then, if the block list holds web views,
     * removes its rows and pauses those web views.
     */
    override fun onPause() {
        if (stopMarfeelRecordNeeded) {
            CompassTracking.getInstance().stopTracking()
        }
        val webViews = getWebViews()
        if (webViews.isEmpty()) return super.onPause()

        // Empty and pause the web views of the block list before leaving the page
        blockRecyclerView.removeAllViews()
        blockListCleared = true

        webViews.forEach {
            it.clearCache(true)

            // Loads empty HTML so the page content stops before the web view is paused.
            it.loadDataWithBaseURL("nullurl", "", "text/html", "UTF-8", null)

            it.onPause()
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        val webViews = getWebViews()
        // The block list is restarted only when web views exist or onPause removed its rows.
        if (webViews.isEmpty() && !blockListCleared) return
        blockListCleared = false
        // The block list is restarted with the cached news and this page's folder position;
        // nothing happens if the news has not loaded or no block list compositor is registered.
        currentNews?.let { news ->
            (
                viewCompoManager.getStartableView(NewsBlockListViewCompositor::class)
            )
                ?.restart(SingleNewsBlockConfig(news, folderPosition))
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(
        view: View?,
        event: MotionEvent?
    ): Boolean {
        // Returns false so the touch still reaches the view; it only marks that later selections
        // come from the user.
        userSelectNav = true
        return false
    }

    companion object {
        /**
         * Related tag name that switches a news to the long read layout.
         */
        const val NEWS_LONG_READ = "SLIDESHOW_LONGREAD"
        /**
         * Text block type of a leading summary page, which is removed before the pages are laid
         * out.
         */
        const val NEWS_SUMMARY = "news-summary"
    }
}
