/*
 * Drives the home search page around an external search field. Each edit runs an autocomplete
 * query through SearchSuggestionsListViewCompositor, and the keyboard's done action switches to a
 * full search that also fetches a result count for each tab. Tabs are built from a configuration
 * request when it succeeds, and selecting one changes the search type and reruns the last query. A
 * sponsored emergence cell is set up only when ads are enabled and its operation loads.
 * createViewStartable must run before any search, because search uses searchListViewCompositor and
 * tabLayout, which are assigned there.
 */
package com.galbelix.archibien.app.search.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.Lifecycle
import com.galbelix.archibien.R
import com.galbelix.archibien.app.home.model.HomeSearchChipTab
import com.galbelix.archibien.app.home.model.HomeSearchChipTabs
import com.galbelix.archibien.app.home.viewmodel.HomeSearchTabVM
import com.galbelix.archibien.app.home.viewmodel.HomeSearchTabsVM
import com.galbelix.archibien.app.myallocine.common.search.request.GlobalSearchQueryWrapper
import com.galbelix.archibien.app.search.request.MoviesSearchQueryWrapper
import com.galbelix.archibien.app.search.request.NewsSearchQueryWrapper
import com.galbelix.archibien.app.search.request.SeriesSearchQueryWrapper
import com.galbelix.archibien.app.search.request.StarsSearchQueryWrapper
import com.galbelix.archibien.app.search.request.TheatersSearchQueryWrapper
import com.galbelix.archibien.app.search.request.VideosSearchQueryWrapper
import com.galbelix.archibien.app.search.viewmodel.CellSearchEmergenceVM
import com.galbelix.archibien.base.ads.AdsManager
import com.galbelix.archibien.base.ads.AdsRequester
import com.galbelix.archibien.base.ads.model.graph.Operation
import com.galbelix.archibien.base.ads.request.OperationQueryWrapper
import com.galbelix.archibien.base.ads.view.DfpBannerAdViewCompositor
import com.galbelix.archibien.base.extensions.autobind
import com.galbelix.archibien.base.extensions.layoutInflater
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.rx.BaseObserver
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.tagging.batch.BatchScreenTagger
import com.galbelix.archibien.base.view.BaseViewCompositor
import com.galbelix.archibien.common.config.HomeSearchTabConfig
import com.galbelix.archibien.common.config.NoConfig
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.databinding.PageHomeSearchBinding
import com.galbelix.archibien.databinding.ViewCustomTabsBinding
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import request.type.SpecialOperationCode

/**
 * searchInput and searchAppBarLayout live outside the binding and are nullable, so every use of
 * them is null-safe; the class also listens for its own tab selections.
 */
@StabilityInferred(parameters = 0)
class SearchHomeViewCompositor(
        binding: PageHomeSearchBinding,
        relevantLifecycle: Lifecycle?,
        var searchInput: EditText?,
        private var searchAppBarLayout: AppBarLayout?
): BaseViewCompositor<PageHomeSearchBinding, NoConfig>(binding, relevantLifecycle), TabLayout.OnTabSelectedListener {

    /**
     * Only afterTextChanged does any work; the other two callbacks are required by the interface.
     */
    private val searchInputTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // Nothing to do, yet
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Nothing to do, yet
        }

        // Any edit drops back to autocomplete mode. The query reruns only when the text differs
        // from lastSearch, so setting the same text again sends no request.
        override fun afterTextChanged(s: Editable?) {
            isOnFullSearch = false
            val change = searchInput?.text.toString()
            if (change != lastSearch){
                search(change)
                lastSearch = change
            }
            // emergenceVM is assigned only after the sponsored operation loads, so this check
            // keeps setEmergenceVisibility from touching an uninitialized property.
            if (::emergenceVM.isInitialized) {
                // A whitespace-only query such as "  " counts as blank here. When the view model
                // has no data yet, a default Operation() is passed to isVisible.
                val shouldDisplayEmergence = change.trim().isEmpty() && emergenceVM.isVisible(emergenceVM.dataValue ?: Operation())
                setEmergenceVisibility(shouldDisplayEmergence)
            }

        }
    }

    /**
     * Returns true to consume IME_ACTION_DONE, and false so other actions keep their default
     * handling.
     */
    private val searchInputEditorActionListener = TextView.OnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // Launch a full search with the last query if it isn't blank
            if (lastSearch?.let {
                return@let it.trim().isNotEmpty()
            } == true) {
                // search reads isOnFullSearch, so the flag must be set before the call below for
                // it to take the full-search branch.
                isOnFullSearch = true
                lastSearch?.let { search(it) }
                if (::emergenceVM.isInitialized) {
                    // After a full search, visibility depends only on the view model and no longer
                    // on whether the text is blank.
                    setEmergenceVisibility(emergenceVM.isVisible(emergenceVM.dataValue ?: Operation()))
                }
            }
            // We hide the keyboard in all situations.
            (ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(searchInput?.windowToken, 0)
            true
        } else {
            false
        }
    }

    /**
     * Current tab filter, passed to every suggestion request. It stays ALL until a tab with a
     * matching tag is selected.
     */
    private var searchType = HomeSearchChipTabs.ALL
    /**
     * Chooses between fullSearch and autocompleteSearch in search(). It is set by the done action
     * and cleared by every edit.
     */
    private var isOnFullSearch = false
    private lateinit var tabLayout: TabLayout

    /**
     * Stays uninitialized when ads are off or the operation request never succeeds; every use must
     * check isInitialized.
     */
    private lateinit var emergenceVM: CellSearchEmergenceVM
    lateinit var searchListViewCompositor: SearchSuggestionsListViewCompositor

    /**
     * Null until the first edit, so a tab selection or done action before any typing runs no
     * search.
     */
    private var lastSearch: String? = null

    /**
     * One view model per added tab, in the order the tabs were added; search and
     * updateTabsCounters reset or fill their counts.
     */
    private val searchTabsVMs = mutableListOf<HomeSearchTabVM>()

    /**
     * Mirrors the end states of the emergence layout onto the search app bar: offset 0 means fully
     * expanded, and offset equal to minus totalScrollRange means fully collapsed. Offsets in
     * between are ignored.
     */
    private val emergenceOffsetChangedListener: AppBarLayout.OnOffsetChangedListener = AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
        if (verticalOffset == 0) {
            searchAppBarLayout?.setExpanded(true, true)
        } else if (verticalOffset == -binding.emergenceLayout.totalScrollRange) {
            searchAppBarLayout?.setExpanded(false, true)
        }
    }

    /**
     * Starts both bars expanded and registers the listeners that onDestroy later removes.
     */
    init {
        val emergenceLayout = binding.emergenceLayout
        searchInput?.addTextChangedListener(searchInputTextWatcher)
        searchInput?.setOnEditorActionListener(searchInputEditorActionListener)
        emergenceLayout.setExpanded(true, true)
        searchAppBarLayout?.setExpanded(true, true)
        emergenceLayout.addOnOffsetChangedListener(emergenceOffsetChangedListener)
    }


    /**
     * The tab's tag holds tab.tag(), which onTabSelected later casts back to HomeSearchChipTabs.
     * Each tab's custom view is bound to its own view model, which is started with the tab.
     */
    private fun addTab(tab: HomeSearchChipTab) {
        val newTab = tabLayout.newTab()
        val vm = HomeSearchTabVM()
        val binding: ViewCustomTabsBinding = ViewCustomTabsBinding.inflate(ctx.layoutInflater())
        newTab.customView = binding.root
        newTab.tag = tab.tag()
        vm.start(SingleJustConfig(tab))
        binding.autobind(vm)
        binding.executePendingBindings()
        searchTabsVMs.add(vm)
        tabLayout.addTab(newTab)
    }

    /**
     * SCROLL lets the cell scroll away with the app bar, and NO_SCROLL pins it. requestLayout
     * makes the changed flags take effect. Callers must ensure emergenceVM is initialized.
     */
    private fun setEmergenceVisibility(isVisible: Boolean){
        (binding.emergenceCellView.root.layoutParams as AppBarLayout.LayoutParams).scrollFlags = if (isVisible) {
            AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
        } else {
            AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
        }

        binding.emergenceCellView.root.requestLayout()
        emergenceVM.isVisible.value = isVisible
    }

    @SuppressLint("CheckResult")
    override fun createViewStartable(params: NoConfig) {
        super.createViewStartable(params)

        // The banner and the suggestions list are started through viewCompoManager. The list
        // begins with an empty global query.
        viewCompoManager.addStartableView(
                DfpBannerAdViewCompositor(binding.banner, relevantLifecycle = lifecycle),
                SingleJustConfig(AdsManager.easyDfpBannerArgs(ctx, R.string.dfp_ad_unit_search))
        )
        searchListViewCompositor = SearchSuggestionsListViewCompositor(
                binding.viewSuggestions,
                relevantLifecycle = lifecycle)
        viewCompoManager.addStartableView(
                searchListViewCompositor,
                GlobalSearchQueryWrapper(""))

        // The tabs stay hidden until search receives a non-blank query.
        tabLayout = binding.tabLayout
        tabLayout.visibility = View.GONE

        // Tabs are added in the order the list returns them. Until this succeeds, searchTabsVMs is
        // empty, so searches update no counters.
        HomeSearchTabsVM()
                .makeRequest()
                .subscribe(object : BaseObserver<List<HomeSearchTabConfig>>(){
                    override fun onSuccess(t: List<HomeSearchTabConfig>) {
                        t.forEach {
                            addTab(it.tab)
                        }
                    }
                })

        tabLayout.addOnTabSelectedListener(this)
        // Deferred with post so the history is shown on a later pass of the main thread rather
        // than during setup.
        binding.root.post { searchListViewCompositor.showSearchHistory() }

        // emergenceVM is created only here, on success. Until then, the watcher and done action
        // skip every emergence update.
        if(AdsManager.isEnabled()) AdsRequester.operation(
                OperationQueryWrapper(
                        SpecialOperationCode.SPONSORED_AUTOCOMPLETE
                )
        ).subscribe(object : BaseObserver<Operation>() {
            override fun onSuccess(t: Operation) {
                emergenceVM = CellSearchEmergenceVM()
                binding.emergenceCellView.autobind(emergenceVM)
                binding.emergenceCellView.executePendingBindings()
                emergenceVM.start(SingleJustConfig(t))
            }
        })
    }

    /**
     * Detaches the listeners registered in init and createViewStartable so that none of them fire
     * after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        tabLayout.removeOnTabSelectedListener(this)
        searchInput?.removeTextChangedListener(searchInputTextWatcher)
        searchInput?.setOnEditorActionListener(null)
        binding.emergenceLayout.removeOnOffsetChangedListener(emergenceOffsetChangedListener)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) = Unit

    override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

    /**
     * A null tab or unrecognised tag falls back to ALL. The last query then reruns in the current
     * mode with the new type.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        searchType = tab?.tag as? HomeSearchChipTabs ?: HomeSearchChipTabs.ALL
        lastSearch?.let { search(it) }
        tagTab(searchType)
    }

    /**
     * Writes the response's totalCount into the tab's count and rebinds the tab so its label shows
     * the number.
     */
    private fun subscribeToTabCount(tab: HomeSearchTabVM) = object : BaseObserver<GraphQLListContainer<*>>(){
        override fun onSuccess(t: GraphQLListContainer<*>) {
            tab.count.value = t.totalCount
            tab.dataValue?.let { tab.updateBinding(it) }
        }
    }

    /**
     * Selecting ALL is not tagged. Each other type maps to its own screen name.
     */
    private fun tagTab(tab: HomeSearchChipTabs) {
        if (tab == HomeSearchChipTabs.ALL) return
        val tagScreenName: String? = when (tab) {
            HomeSearchChipTabs.MOVIES -> "Search_Films"
            HomeSearchChipTabs.SERIES -> "Search_TVSeries"
            HomeSearchChipTabs.THEATERS -> "Search_Theaters"
            HomeSearchChipTabs.STARS -> "Search_Stars"
            HomeSearchChipTabs.VIDEOS -> "Search_Videos"
            HomeSearchChipTabs.NEWS -> "Search_News"
            else -> null
        }
        TaggingModule().tag(BatchScreenTagger(tagScreenName))
    }

    /**
     * Pending results are always cleared first. A blank query such as "   " resets all counts to
     * null, hides the tabs and shows the history. A non-blank query is checked after trimming but
     * is passed on untrimmed.
     */
    fun search(query: String){
        searchListViewCompositor.clearSearch()
        val trimmed = query.trim()
        if(trimmed.isEmpty()){
            searchTabsVMs.forEach{
                it.count.value = null
            }
            tabLayout.visibility = View.GONE
            searchListViewCompositor.showSearchHistory()
        }else{
            searchListViewCompositor.removeHistoryHeader()
            tabLayout.visibility = View.VISIBLE
            if(isOnFullSearch) {
                searchListViewCompositor.fullSearch(searchType, query)
                updateTabsCounters(query)
            }else{
                // In autocomplete mode, counts from an earlier full search are cleared and the
                // tabs rebound, so no stale number stays on screen.
                searchTabsVMs.forEach{
                    it.count.value = null
                    it.dataValue?.let { tabVM -> it.updateBinding(tabVM) }
                }
                searchListViewCompositor.autoCompleteSearch(searchType, query)
            }
        }
    }

    /**
     * Sends one request per tab that has data, chosen by the tab's type, and uses only totalCount
     * from each response. Tabs whose dataValue is null get no request.
     */
    private fun updateTabsCounters(query: String){
        searchTabsVMs.forEach{
            it.dataValue?.let { tabVM ->
                when(tabVM.type){
                    HomeSearchChipTabs.ALL -> Requester.globalSearch(GlobalSearchQueryWrapper(query, 1)).subscribe(subscribeToTabCount(it))
                    HomeSearchChipTabs.MOVIES -> Requester.moviesSearch(MoviesSearchQueryWrapper(query, 1)).subscribe(subscribeToTabCount(it))
                    HomeSearchChipTabs.SERIES -> Requester.seriesSearch(SeriesSearchQueryWrapper(query, 1)).subscribe(subscribeToTabCount(it))
                    HomeSearchChipTabs.THEATERS -> Requester.theatersSearch(TheatersSearchQueryWrapper(query, 1)).subscribe(subscribeToTabCount(it))
                    HomeSearchChipTabs.STARS -> Requester.starsSearch(StarsSearchQueryWrapper(query, 1)).subscribe(subscribeToTabCount(it))
                    HomeSearchChipTabs.VIDEOS -> Requester.videosSearch(VideosSearchQueryWrapper(query, 1)).subscribe(subscribeToTabCount(it))
                    HomeSearchChipTabs.NEWS -> Requester.newsSearch(NewsSearchQueryWrapper(query, 1)).subscribe(subscribeToTabCount(it))
                    else -> Unit
                }
            }

        }
    }

}
