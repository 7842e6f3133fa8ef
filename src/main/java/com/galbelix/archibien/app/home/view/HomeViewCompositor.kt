/*
 * Coordinates the home screen: four tab fragments shown one at a time in a shared container,
 * driven by the bottom navigation bar, plus a search fragment that slides in over them. Setup
 * restores or creates the tab fragments, adds them all hidden, then selects a tab; the bar's
 * listener then shows that fragment and runs colouring, the ad banner, tagging and search closing.
 * `activeFragmentId` holds the selected menu item id and is read by back handling, colouring and
 * tagging. `saveInstanceState` writes the same bundle keys that setup reads back. A terms-of-use
 * popup is shown over the page while the logged-in user's validation is false.
 */
package com.galbelix.archibien.app.home.view

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.galbelix.archibien.R
import com.galbelix.archibien.app.home.action.ClickMenuPlus
import com.galbelix.archibien.app.home.action.ClickSearch
import com.galbelix.archibien.app.home.action.ClickSearchIcon
import com.galbelix.archibien.app.home.activity.HomeActivity
import com.galbelix.archibien.app.home.activity.PlusActivity
import com.galbelix.archibien.app.home.fragment.HomeAtHomeFragment
import com.galbelix.archibien.app.home.fragment.HomeCinemaFragment
import com.galbelix.archibien.app.home.fragment.HomeFragment
import com.galbelix.archibien.app.home.fragment.HomeNewsFragment
import com.galbelix.archibien.app.home.fragment.HomeProfileFragment
import com.galbelix.archibien.app.home.state.HomeNewsQueryState
import com.galbelix.archibien.app.home.viewmodel.HomeSearchBarVM
import com.galbelix.archibien.app.login.composable.PopupCGU
import com.galbelix.archibien.app.login.viewmodel.CguVM
import com.galbelix.archibien.app.search.fargment.SearchHomeFragment
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.ads.AdsManager
import com.galbelix.archibien.base.ads.view.PulseViewCompositor
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.extensions.activity as contextActivity
import com.galbelix.archibien.base.extensions.baseActivity
import com.galbelix.archibien.base.firebase.trace.PerformanceTrace
import com.galbelix.archibien.base.model.metainfo.GA4Tagger
import com.galbelix.archibien.base.network.NativeAdRequester
import com.galbelix.archibien.base.network.login.MACLoginManager
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.tagging.batch.BatchScreenTagger
import com.galbelix.archibien.base.view.BaseViewCompositor
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.config.NoConfig
import com.galbelix.archibien.common.config.SingleConfig
import com.galbelix.archibien.common.dday.DDayOpe
import com.galbelix.archibien.common.dday.DualThemeDDay
import com.galbelix.archibien.databinding.PageHomeBinding
import com.galbelix.archibien.old.data.DataManager

/**
 * The restored bundle is kept in a mutable property and is only read during `createViewStartable`.
 */
class HomeViewCompositor(binding: PageHomeBinding, var savedInstanceState: Bundle?) : BaseViewCompositor<PageHomeBinding, NoConfig>(binding) {

    /**
     * Each tab fragment's `fragmentId` must equal a bottom navigation menu item id, because item
     * ids are looked up through `fragmentById`.
     */
    private lateinit var homeCinemaFragment: HomeFragment<HomeCinemaViewCompositor, NoConfig>
    private lateinit var homeAtHomeFragment: HomeFragment<HomeAtHomeViewCompositor, NoConfig>
    private lateinit var homeNewsFragment: HomeFragment<HomeNewsViewCompositor, NoConfig>
    private lateinit var homeProfileFragment: HomeFragment<HomeProfileViewCompositor, NoConfig>
    var searchVM: HomeSearchBarVM? = null

    /**
     * Built once, together with the compositor, and wired to this page's search input and app bar
     * so the search screen can drive them.
     */
    private val searchFragment: SearchHomeFragment = SearchHomeFragment().apply {
        searchInput = binding.searchBar.searchInput
        searchAppBarLayout = binding.appbarLayout
    }

    /**
     * Holds the selected menu item id; 0 until a saved value or a selection replaces it.
     */
    private var activeFragmentId: Int = 0

    val activeFragment: HomeFragment<*, *>
        get() = fragmentById(activeFragmentId)

    val fragmentManager: FragmentManager?
        get() = ctx.baseActivity()?.supportFragmentManager

    /**
     * Bundle keys shared by `saveInstanceState` and the restore code in `createViewStartable`.
     */
    companion object {
        const val CINEMA_FRAGMENT = "cinema_fragment"
        const val AT_HOME_FRAGMENT = "at_home_fragment"
        const val NEWS_FRAGMENT = "news_fragment"
        const val PROFILE_FRAGMENT = "profile_fragment"
        const val ACTIVE_FRAGMENT_ID = "active_fragment_id"
    }

    override fun createViewStartable(params: NoConfig) {
        super.createViewStartable(params)
        PerformanceTrace.HOME_PAGE.startTrace()
        searchVM = viewCompoManager.addStartableVM(HomeSearchBarVM::class, binding.searchBar, params)

        ctx.baseActivity()?.supportFragmentManager?.let { fragmentManager ->
            savedInstanceState?.let {
                // Each tab is taken back from the fragment manager if the bundle references it, or
                // else built fresh; the at-home and news tabs rebuild with the saved filter and
                // section strings, defaulting to empty.
                homeCinemaFragment = fragmentManager.getFragment(it, CINEMA_FRAGMENT) as HomeCinemaFragment? ?: HomeCinemaFragment()
                homeAtHomeFragment = (fragmentManager.getFragment(it, AT_HOME_FRAGMENT) as HomeAtHomeFragment?) ?: HomeAtHomeFragment().newInstance(
                    it.getString("active_filter", "")
                )
                homeNewsFragment = (fragmentManager.getFragment(it, NEWS_FRAGMENT) as HomeNewsFragment?) ?: HomeNewsFragment.newInstance(
                    it.getString("active_section", ""),
                    it.getString("active_filter", "")
                )
                homeProfileFragment = fragmentManager.getFragment(it, PROFILE_FRAGMENT) as HomeProfileFragment? ?: HomeProfileFragment()
                // A missing key falls back to the cinema tab.
                activeFragmentId = it.getInt(ACTIVE_FRAGMENT_ID, homeCinemaFragment.fragmentId)
                closeSearch()
                // Clearing is posted to the input's message queue instead of running at once, so
                // it runs after the current pass of the UI thread.
                with(binding) { searchBar.searchInput.let { input -> input.post { input.setText("") } } }
            }

            // After recreation the manager already holds the restored fragments, so adding again
            // is skipped only then. All four start hidden; the selection made further down shows
            // one of them.
            if (fragmentManager.fragments.size == 0) {
                fragmentManager.beginTransaction()
                    .add(R.id.container, homeProfileFragment)
                    .hide(homeProfileFragment)
                    .add(R.id.container, homeAtHomeFragment)
                    .hide(homeAtHomeFragment)
                    .add(R.id.container, homeNewsFragment)
                    .hide(homeNewsFragment)
                    .add(
                        R.id.container,
                        homeCinemaFragment
                    )
                    .hide(homeCinemaFragment)
                    .commit()
            }
        }
        // Returning true marks the item as selected in the bar.
        binding.bottomNavigation.setOnItemSelectedListener { item ->
            openFragment(item.itemId)
            setColorsWhenDDay(item.itemId)
            true
        }
        manageAtHomeBadge()
        val darkModeDDay = DDayOpe.currentDDayOpe as? DualThemeDDay
        // Re-applies the D-Day colours for the current tab each time the dual theme switches.
        darkModeDDay?.activeTheme?.observe(this) {
            setColorsWhenDDay(binding.bottomNavigation.selectedItemId)
        }

        // A logged-in user whose terms validation is unknown (null) is sent to the profile tab;
        // otherwise the restored or default tab is kept.
        activeFragmentId =
            if (MACLoginManager.isLoggedIn() && MACLoginManager.isCguValidated() == null) {
                homeProfileFragment.fragmentId
            } else {
                activeFragmentId
            }
        // Setting the selection goes through the listener above, which shows the fragment, tags it
        // and closes search.
        binding.bottomNavigation.selectedItemId = activeFragmentId

        // Only an explicit false shows the popup; null was handled above by switching to the
        // profile tab.
        if (MACLoginManager.isLoggedIn() && MACLoginManager.isCguValidated() == false) {
            binding.layoutCgu.visibility = View.VISIBLE
            val cguVM = CguVM()
            binding.popCgu.setContent { DSTheme {  PopupCGU(cguVM) } }
            // On dismissal the overlay is hidden and, when hosted by `HomeActivity`, the home
            // components are re-enabled.
            cguVM.dismiss.observe(this) {
                binding.layoutCgu.visibility = View.GONE
                if (ctx.contextActivity() is HomeActivity) {
                    (ctx.contextActivity() as HomeActivity).changeHpComponentsState(true)
                }
            }
        }
    }

    override val startableParams get() = NoConfig()

    /**
     * Returns false when the press was consumed here and true when the caller should carry on with
     * its default back behaviour. Checks run in priority order: open search, the fragment's own
     * handling, the profile bottom sheet, then the tab. Example: on the news tab one press selects
     * cinema and returns false; a second press on cinema returns true.
     */
    fun onBackPressed(): Boolean {
        if (searchVM?.isInSearchMode?.value == true) {
            closeSearch()
            (homeCinemaFragment as HomeCinemaFragment).refreshTheatersIfNeeded()
            return false
        }

        // custom backPressedAction inside fragment
        if (fragmentById(activeFragmentId).interceptBackPress()) {
            return false
        }

        if (activeFragmentId == homeProfileFragment.fragmentId) {
            // A missing profile view or sheet state counts as not showing.
            val isModalBottomSheetShowing =
                (homeProfileFragment.baseView as HomeProfileViewCompositor?)?.modalBottomSheetState?.isVisible
                    ?: false
            if (isModalBottomSheetShowing) {
                (homeProfileFragment.baseView as HomeProfileViewCompositor?)?.loginVM?.backPressed()
                return false
            }
            // Leaving the profile tab always goes to cinema.
            binding.bottomNavigation.selectedItemId = homeCinemaFragment.fragmentId
            return false
        }

        if (activeFragmentId != homeCinemaFragment.fragmentId) {
            binding.bottomNavigation.selectedItemId = homeCinemaFragment.fragmentId
            return false
        }

        return true
    }

    /**
     * The nested functions are returned as references, so they run only when the caller invokes
     * the handler; actions not listed fall through to the base class.
     */
    override fun getHandler(action: Action): ((() -> Unit))? {
        fun searchHandler() {
            // Guards against adding the search fragment twice. It goes on the back stack with
            // slide animations, and focus plus the soft keyboard are then requested on the search
            // input.
            if (!searchFragment.isAdded) {
                fragmentManager?.beginTransaction()?.setCustomAnimations(R.anim.slide_up, R.anim.slide_down)?.addToBackStack(null)
                    ?.add(R.id.container, searchFragment)?.commit()
                setSearchBarFocusState()
            }
        }

        fun plusHandler() {
            PlusActivity.startActivity(ctx)
        }

        fun searchIconHandler() {
            // Routes through the activity's back press, which reaches `onBackPressed` here and
            // closes search, then hides the keyboard using the input's window token.
            ctx.contextActivity()?.onBackPressed()
            (ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(
                    binding.searchBar.searchInput.windowToken, 0
                )
        }

        return when (action) {
            is ClickSearch -> ::searchHandler
            is ClickMenuPlus -> ::plusHandler
            is ClickSearchIcon -> ::searchIconHandler
            else -> super.getHandler(action)
        }
    }

    /**
     * Searches the four tabs in fixed order; `first` throws NoSuchElementException when no tab has
     * the given id.
     */
    private fun fragmentById(fragmentId: Int): HomeFragment<*, *> {
        val homeFragments = arrayListOf<HomeFragment<*, *>>(
            homeCinemaFragment, homeAtHomeFragment, homeNewsFragment, homeProfileFragment
        )
        return homeFragments.first { fragment -> fragment.fragmentId == fragmentId }
    }

    private fun openFragment(fragmentId: Int) {
        ctx.baseActivity()?.supportFragmentManager?.let { fragmentManager ->
            val newFragment = fragmentById(fragmentId)
            fragmentManager.beginTransaction().apply {
                // Whichever home fragment is currently visible is hidden in the same transaction
                // that shows the new one, so at most one tab is visible after it runs.
                fragmentManager.fragments.filterIsInstance<HomeFragment<*, *>>()
                    .firstOrNull { it.isVisible }?.let { visibleFragment ->
                        hide(visibleFragment)
                    }
                show(newFragment)
                // The commit is asynchronous, so `onItemSelected` below runs before the show and
                // hide have been applied.
                commit()
            }
            newFragment.onItemSelected()
        }
        setupPulseView(fragmentId)

        // Updated only after the transaction and banner setup, and before tagging and closing
        // search.
        activeFragmentId = fragmentId
        tagBottomNavigation(fragmentId)
        closeSearch()
    }

    private fun closeSearch() {
        if (searchFragment.isAdded) {
            // The search fragment was added with `addToBackStack`, so the back stack is popped as
            // well as the fragment being removed. Search mode is then turned off and the app bar
            // fully expanded.
            fragmentManager?.apply { beginTransaction().remove(searchFragment).commit() }
            fragmentManager?.popBackStack()
            searchVM?.swapSearchMode(false)
            binding.appbarLayout.setExpanded(true, true)
        }
    }

    /**
     * The badge shows when the tutorial is unseen, or when the current thematic tag is non-blank
     * and differs from the last one stored. Example: stored "A", current "B" gives a yellow badge;
     * current equal to "A" with the tutorial seen removes it.
     */
    fun manageAtHomeBadge() {
        val currentSvodThematicListTag = DataManager.thematicListTag
        val shouldShowBadge =
            !currentSvodThematicListTag.isNullOrBlank() &&
                    currentSvodThematicListTag != UserSharedPreferences.getUserAtHomeTabLastSvodThematicListTag()
        val userHasSeenAtHomeTab = UserSharedPreferences.getUserHasSeenAtHomeTutorial()
        if (userHasSeenAtHomeTab && !shouldShowBadge) {
            if (binding.bottomNavigation.getBadge(homeAtHomeFragment.fragmentId) != null) {
                binding.bottomNavigation.removeBadge(homeAtHomeFragment.fragmentId)
            }
        } else {
            val badge = binding.bottomNavigation.getOrCreateBadge(homeAtHomeFragment.fragmentId)
            badge.backgroundColor = ContextCompat.getColor(ctx, R.color.yellow)
        }

    }

    private fun setColorsWhenDDay(fragmentId: Int) {
        val darkModeDDayOpe = DDayOpe.currentDDayOpe
        // Nothing changes when the operation is inactive, so colours set earlier stay as they
        // were.
        if (darkModeDDayOpe.isActivated()) {
            val openedFragment = fragmentById(fragmentId)
            // Cinema gets the operation's main colour on the toolbar and status bar, and the light
            // status bar flag when dark icons are wanted.
            if (openedFragment == homeCinemaFragment) {
                binding.toolbar.setBackgroundColor(darkModeDDayOpe.mainColor(ctx))
                activity.window.statusBarColor = darkModeDDayOpe.mainColor(ctx)
                if (darkModeDDayOpe.darkStatusBarIcons) {
                    activity.window.decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                }
            } else {
                // Other tabs change colour only for a dark-only operation, taking the toolbar
                // colour and a dark container background.
                if (darkModeDDayOpe.darkModeOnlyDDay) {
                    binding.toolbar.setBackgroundColor(
                        ContextCompat.getColor(
                            ctx,
                            R.color.toolbar_color
                        )
                    )
                    activity.window.statusBarColor =
                        ContextCompat.getColor(ctx, R.color.toolbar_color)
                    binding.container.setBackgroundColor(
                        ContextCompat.getColor(
                            ctx,
                            R.color.dark_background
                        )
                    )
                }
            }
        }
    }

    private fun setSearchBarFocusState() {
        with(binding) {
            searchBar.searchInput.requestFocus()
            (ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.showSoftInput(
                    searchBar.searchInput,
                    0
                )
        }
    }

    private fun setupPulseView(fragmentId: Int) {
        // The banner needs an active, non-dismissed pulse campaign, the cinema tab and ads
        // enabled; in every other case it is hidden.
        if (DataManager.isPulseCampaignActivatedAndNotDismissed() &&
            fragmentId == homeCinemaFragment.fragmentId &&
            AdsManager.isEnabled()
        ) {

            binding.pulse.root.visibility = View.VISIBLE
            // A new compositor and native ad request are created each time the cinema tab is
            // opened.
            PulseViewCompositor(binding.pulse)
                .createViewStartable(
                    SingleConfig(
                        NativeAdRequester().getAd(
                            R.string.dfp_ad_unit_home_movies_page,
                            R.string.dfp_value_target_pulse
                        )
                    )
                )
        } else {
            binding.pulse.root.visibility = View.GONE
        }
    }

    /**
     * Tag bottom navigation
     */
    private fun tagBottomNavigation(fragmentId: Int) {

        fragmentById(fragmentId).apply {

            // The news branch fires its own query tag from the current segmented list
            // configuration, or from a default query state, and then yields null. That null skips
            // the shared tagging below.
            val batchScreenName: String? = if (this is HomeCinemaFragment) {
                "Cinema_Main"
            } else if (this is HomeAtHomeFragment) {
                "Athome_Streaming_Movies"
            } else if (this is HomeNewsFragment) {
                homeNewsFragment.baseView
                    ?.let { it as HomeNewsViewCompositor? }
                    ?.vm?.segmentedListState?.value?.config?.value?.let {
                        it as HomeNewsQueryState
                    }?.tagQuery() ?: HomeNewsQueryState().tagQuery()
                null
            } else if (this is HomeProfileFragment) {
                if (MACLoginManager.isLoggedIn()) {
                    "My_Profile"
                } else {
                    "My_Connexion_Main"
                }
            } else {
                null
            }


            // The profile screen names depend on login state at the moment of selection.
            val ga4ScreenName: String? =
                if (fragmentById(fragmentId) is HomeCinemaFragment) {
                    "cinema"
                } else if (fragmentById(fragmentId) is HomeAtHomeFragment) {
                    "athome"
                } else if (fragmentById(fragmentId) is HomeProfileFragment) {
                    if (MACLoginManager.isLoggedIn()) {
                        "account/profile"
                    } else {
                        "account"
                    }
                } else if (fragmentById(fragmentId) is HomeNewsFragment) {
                    // Tagging already done with segment tabs
                    null
                } else {
                    null
                }

            // Tags are sent only when a Batch name exists; the GA4 name is paired with it and may
            // itself be null.
            if (batchScreenName != null) {
                TaggingModule().apply {
                    tag(BatchScreenTagger(batchScreenName))
                    tag(GA4Tagger(ga4ScreenName))
                }
            }
        }
    }

    fun openAtHomeFragment() {
        // Selecting through the bar runs the same listener path as a user tap.
        binding.bottomNavigation.selectedItemId = homeAtHomeFragment.fragmentId
    }

    fun openNewsFragment() {
        binding.bottomNavigation.selectedItemId = homeNewsFragment.fragmentId
    }

    /**
     * Returns null when the profile view has not been created yet; otherwise the view is cast to
     * the profile compositor and its MAC home check runs.
     */
    fun refreshProfileFragment(): Unit? =
        homeProfileFragment.baseView?.let {
            it as HomeProfileViewCompositor
            it.showMacHomeIfNeeded()
        }

    /**
     * Each fragment must currently be attached to this fragment manager, as `putFragment`
     * requires.
     */
    fun saveInstanceState(outState: Bundle?) {
        ctx.baseActivity()?.supportFragmentManager?.let { fragmentManager ->
            outState?.run {
                fragmentManager.putFragment(outState, CINEMA_FRAGMENT, homeCinemaFragment)
                fragmentManager.putFragment(outState, AT_HOME_FRAGMENT, homeAtHomeFragment)
                fragmentManager.putFragment(outState, NEWS_FRAGMENT, homeNewsFragment)
                fragmentManager.putFragment(outState, PROFILE_FRAGMENT, homeProfileFragment)
                // Saves the bar's selection rather than `activeFragmentId`; restore reads it back
                // as the active id.
                putInt(ACTIVE_FRAGMENT_ID, binding.bottomNavigation.selectedItemId)
            }
        }
    }
}
