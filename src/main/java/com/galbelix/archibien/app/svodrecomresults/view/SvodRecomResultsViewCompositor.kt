/*
 * Drives a recommendations results screen that lists movies or series for the user's selection,
 * sorted by the tab the user picks. On creation it builds the sorting tabs, picks a default order
 * from login state, registers the screen's view model and the list compositor, then selects the
 * default tab. Selecting a tab stores its order and calls restart. Restart clears both cached
 * result stores, passes the order, seen flag and selection to the list compositor, and queries
 * movies or series. vm, tabLayout and listRowViewCompositor are lateinit and set in
 * createViewStartable, so restart and onTabSelected depend on it having run first.
 */
package com.galbelix.archibien.app.svodrecomresults.view

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.galbelix.archibien.app.svodrecomresults.action.ClickSvodOrderButton
import com.galbelix.archibien.app.svodrecomresults.activity.SvodRecomResultsActivity
import com.galbelix.archibien.app.svodrecomresults.model.SvodRecomResultsOrder
import com.galbelix.archibien.app.svodrecomresults.model.SvodRecomSortingTab
import com.galbelix.archibien.app.svodrecomresults.request.SvodRecomMovieListQueryWrapper
import com.galbelix.archibien.app.svodrecomresults.request.SvodRecomSerieListQueryWrapper
import com.galbelix.archibien.app.svodrecomresults.viewmodel.SvodRecomResultsVM
import com.galbelix.archibien.app.svodrecomsearch.model.SvodRecomSerieMovie
import com.galbelix.archibien.app.svodrecomsearch.model.SvodRecomUserSelection
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.deeplink.isGalbelix
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.base.extensions.autobind
import com.galbelix.archibien.base.extensions.layoutInflater
import com.galbelix.archibien.base.network.login.MACLoginManager
import com.galbelix.archibien.base.network.store.GraphQLStore
import com.galbelix.archibien.base.rx.BaseObserver
import com.galbelix.archibien.base.view.BaseViewCompositor
import com.galbelix.archibien.base.viewmodel.CustomTabVM
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.databinding.ActivitySvodResultsBinding
import com.galbelix.archibien.databinding.ViewCustomTabsBinding
import com.galbelix.data.graphql.requests.BaseGraphQLRequestList
import com.google.android.material.tabs.TabLayout
import io.reactivex.Single
import request.type.MovieSorting
import request.type.SeriesSorting

@StabilityInferred(parameters = 0)
class SvodRecomResultsViewCompositor constructor(binding: ActivitySvodResultsBinding) :
    BaseViewCompositor<ActivitySvodResultsBinding, SingleJustConfig<SvodRecomUserSelection>>(binding),
    TabLayout.OnTabSelectedListener {

    /**
     * Maps each order to a series sorting. AFFINITY maps to null, so getSerieQuery falls back to
     * WEEKLY_POPULARITY for it, the same as for a null order.
     */
    private val serieSortingFilterMap =
        mapOf(
            SvodRecomResultsOrder.AFFINITY to null,
            SvodRecomResultsOrder.POPULARITY to SeriesSorting.WEEKLY_POPULARITY,
            SvodRecomResultsOrder.USER_RATE to SeriesSorting.SCORE,
            SvodRecomResultsOrder.PRESS_RATE to SeriesSorting.PRESS
        )

    /**
     * Movie counterpart of the series map. Here a null lookup falls back to DAILY_POPULARITY, so
     * AFFINITY or no order yields DAILY_POPULARITY rather than WEEKLY_POPULARITY.
     */
    private val movieSortingFilterMap =
        mapOf(
            SvodRecomResultsOrder.AFFINITY to null,
            SvodRecomResultsOrder.POPULARITY to MovieSorting.WEEKLY_POPULARITY,
            SvodRecomResultsOrder.USER_RATE to MovieSorting.SCORE,
            SvodRecomResultsOrder.PRESS_RATE to MovieSorting.PRESS
        )

    /**
     * Holds one view model per created tab. createTabs appends to it on every call, and nothing
     * here removes entries.
     */
    private val tabVMs = ArrayList<CustomTabVM<SvodRecomSortingTab>>()

    lateinit var vm: SvodRecomResultsVM
    lateinit var listRowViewCompositor: SvodRecomResultsListViewCompositor<BaseGraphQLRequestList>
    lateinit var tabLayout: TabLayout

    var showSerieMovieSeen: Boolean = false
    /**
     * Current sort order. setConnectedConfig sets it first, and it is then replaced by the tag of
     * each selected tab.
     */
    var order: SvodRecomResultsOrder? = null
    var selectedTab: TabLayout.Tab? = null

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    /**
     * Builds a movie query of 100 items from the selected providers' ids and the genre. The kid
     * flag is true only when bingeWatchMovieKid is exactly true, so null counts as false.
     */
    private fun getMovieQuery(userSelection: SvodRecomUserSelection) =
        SvodRecomMovieListQueryWrapper.svodRecomMovies(
            100,
            order?.let { movieSortingFilterMap[it] } ?: MovieSorting.DAILY_POPULARITY,
            userSelection.providerList.map { it.id },
            userSelection.genre,
            userSelection.bingeWatchMovieKid == true
        )

    private fun getSerieQuery(userSelection: SvodRecomUserSelection) =
        SvodRecomSerieListQueryWrapper.svodRecomSeries(
            100,
            order?.let { serieSortingFilterMap[it] } ?: SeriesSorting.WEEKLY_POPULARITY,
            userSelection.providerList.map { it.id },
            userSelection.genre
        )

    /**
     * Index 0 is the AFFINITY tab when getTabConfig adds it, and POPULARITY otherwise.
     */
    fun defaultSelectedTab(): Int {
        return 0
    }

    /**
     * Each config entry becomes a tab with an inflated custom view bound to a new CustomTabVM
     * started with that entry. The tag comes from it.tag(), which onTabSelected later casts back
     * to SvodRecomResultsOrder.
     */
    fun createTabs(): Single<List<TabLayout.Tab>> {
        return getTabConfig().map { tabConfig ->
            tabConfig.map {
                tabLayout.newTab().apply {
                    val vm = CustomTabVM<SvodRecomSortingTab>()
                    val binding = ViewCustomTabsBinding.inflate(ctx.layoutInflater())
                    customView = binding.root
                    tag = it.tag()
                    vm.start(SingleJustConfig(it))
                    binding.autobind(vm)
                    binding.executePendingBindings()
                    tabVMs.add(vm)
                }
            }
        }
    }


    /**
     * Only ClickSvodOrderButton is handled here, by opening the activity's filter bottom sheet;
     * every other action goes to the base handler.
     */
    override fun getHandler(action: Action): (() -> Unit)? = when (action) {
        is ClickSvodOrderButton -> {
            {
                (activity as SvodRecomResultsActivity).openFilterBottomSheet()
            }
        }
        else -> super.getHandler(action)
    }

    /**
     * The list is built synchronously and wrapped in Single.just. A logged-in user where
     * isGalbelix holds gets four tabs with AFFINITY at index 0; anyone else gets three, starting
     * with POPULARITY.
     */
    fun getTabConfig(): Single<List<SvodRecomSortingTab>> {
        val tabConfig: MutableList<SvodRecomSortingTab> =
            mutableListOf(
                SvodRecomSortingTab(SvodRecomResultsOrder.POPULARITY),
                SvodRecomSortingTab(SvodRecomResultsOrder.USER_RATE),
                SvodRecomSortingTab(SvodRecomResultsOrder.PRESS_RATE)
            )

        // The affinity tab comes first and only for logged-in users on the Allociné app
        if (MACLoginManager.isLoggedIn() && applicationContext.isGalbelix) {
            tabConfig.add(0, SvodRecomSortingTab(SvodRecomResultsOrder.AFFINITY))
        }

        return Single.just(tabConfig)
    }

    /**
     * The seen flag is only ever raised here, never cleared, so once it is true it stays true.
     */
    fun setConnectedConfig() {
        order =
            if (MACLoginManager.isLoggedIn())
                SvodRecomResultsOrder.AFFINITY
            else
                SvodRecomResultsOrder.POPULARITY
        if (MACLoginManager.isLoggedIn()) {
            showSerieMovieSeen = true
        }
    }

    /**
     * The selection is reread from the activity on every tab change, so restart always queries
     * with the current selection. A null tab or null tag keeps the previous order.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        selectedTab = tab
        tab?.tag?.let {
            order = it as SvodRecomResultsOrder
        }
        startParams = SingleJustConfig<SvodRecomUserSelection>(
            (ctx as SvodRecomResultsActivity).userSelection
        )
        restart(startParams)
    }

    fun createAndAddTabs() {
        // Clearing first keeps repeated calls from duplicating tabs.
        tabLayout.removeAllTabs()
        createTabs().subscribe(
            object : BaseObserver<List<TabLayout.Tab>>() {
                override fun onSuccess(it: List<TabLayout.Tab>) {
                    it.forEach { tab -> tabLayout.addTab(tab) }
                }
            }
        )
    }

    override fun createViewStartable(params: SingleJustConfig<SvodRecomUserSelection>) {
        super.createViewStartable(params)
        tabLayout = binding.tabLayout
        createAndAddTabs()
        // This check sees the added tabs because Single.just emits inside subscribe, before this
        // line runs.
        if(tabLayout.tabCount==0) tabLayout.visibility = View.GONE
        // Runs before the default tab is selected, so a selected tab's tag can replace this order.
        setConnectedConfig()
        vm = viewCompoManager.addStartableVM(SvodRecomResultsVM::class, binding, params) as SvodRecomResultsVM
        listRowViewCompositor =
            SvodRecomResultsListViewCompositor(binding)
        // The listener is registered only after the tabs are added and vm and the list compositor
        // exist, which onTabSelected and restart rely on.
        tabLayout.addOnTabSelectedListener(this)
        selectedTab = tabLayout.getTabAt(defaultSelectedTab())?.apply { select() }
    }

    override fun restart(params: SingleJustConfig<SvodRecomUserSelection>) {
        vm.restart(params)
        // Both stores are cleared on each restart, whatever the media type, so results cached for
        // an earlier order or selection are not reused.
        GraphQLStore.svodRecomMovieListApolloStore.clear()
        GraphQLStore.svodRecomSeriesListApolloStore.clear()
        listRowViewCompositor.showSerieMovieSeen = showSerieMovieSeen
        listRowViewCompositor.order = order
        listRowViewCompositor.userSelection = params.just
        if (params.just.serieMovie == SvodRecomSerieMovie.MOVIE) {
            // The list compositor is registered with the manager only once; later restarts reuse
            // it and only restart it with the new query.
            if(viewCompoManager.getStartableView(listRowViewCompositor::class)==null) {
                viewCompoManager.addStartableView(listRowViewCompositor, getMovieQuery(params.just))
            }
            listRowViewCompositor.restart(getMovieQuery(params.just))

        } else if (params.just.serieMovie == SvodRecomSerieMovie.SERIE) {
            if(viewCompoManager.getStartableView(listRowViewCompositor::class)==null) {
                viewCompoManager.addStartableView(listRowViewCompositor, getSerieQuery(params.just))
            }
            listRowViewCompositor.restart(getSerieQuery(params.just))
        }
    }

    /**
     * The VM is started only after the base start has run with the same params.
     */
    override fun start(params: SingleJustConfig<SvodRecomUserSelection>) {
        super.start(params)
        vm.start(params)
    }
}
