/*
 * Shows a segmented list of subscription-video movies, picking its query from launch extras and
 * handing it to a view compositor that builds and restarts the list. onCreate reads back the
 * extras that getStartIntent writes, and it must run first because the lateinit fields and notNull
 * delegates are set there. Filter choices come back from a bottom sheet through onFilterApplied
 * into the compositor. The menu is then invalidated so onPrepareOptionsMenu redraws the filter
 * icon from compositor state. On resume, a shared invalidation flag can clear the list cache and
 * rerun the query.
 */
package com.galbelix.archibien.app.svod.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.galbelix.archibien.R
import com.galbelix.archibien.app.movielist.request.MovieListQueryWrapper
import com.galbelix.archibien.app.player.VideoPlayerWrapperActivity
import com.galbelix.archibien.app.product.model.ProductOffer
import com.galbelix.archibien.app.productlist.model.SvodProvider
import com.galbelix.archibien.app.svod.fragment.SvodFilterBottomSheetFragment
import com.galbelix.archibien.app.svod.fragment.SvodProviderBottomSheetFragment
import com.galbelix.archibien.app.svod.utils.SvodProviderUtils
import com.galbelix.archibien.app.svod.view.SvodProviderMovieSegmentedViewCompositor
import com.galbelix.archibien.base.cache.ShouldRefreshRequestManager
import com.galbelix.archibien.base.extensions.inflateAndColorize
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.network.login.MACLoginManager
import com.galbelix.archibien.base.network.store.GraphQLStore
import com.galbelix.archibien.base.viewpager.behavior.ScrollBehavior
import com.galbelix.archibien.common.config.ProductionOfferConfig
import com.galbelix.archibien.databinding.ViewSegmentedListBinding
import com.galbelix.archibien.old.data.DataManager
import kotlin.properties.Delegates
import request.type.CountryCode
import request.type.Genre
import request.type.ReleaseFilterFlagValue

class SvodProviderMovieListActivity :
    VideoPlayerWrapperActivity<ViewSegmentedListBinding>(),
    SvodFilterBottomSheetFragment.FilterBottomSheetOwner {

    companion object {

        /**
         * These keys are shared by getStartIntent, which writes them, and onCreate, which reads
         * them, so renaming one side alone silently drops that value.
         */
        private const val TITLE = "title"
        private const val PROVIDER_ID = "providerId"
        private const val IS_ONE_PROVIDER = "isOneProvider"
        private const val IS_TREND_RELEASE = "isTrendRelease"
        private const val IS_THEMATIC = "isThematic"


        fun getStartIntent(
            context: Context,
            providerId: Int,
            title: String?,
            isOneProvider: Boolean,
            isTrendRelease: Boolean,
            isThematic: Boolean,
        ): Intent =
            Intent(context, SvodProviderMovieListActivity::class.java).apply {
                putExtra(TITLE, title)
                putExtra(PROVIDER_ID, providerId)
                putExtra(IS_ONE_PROVIDER, isOneProvider)
                putExtra(IS_TREND_RELEASE, isTrendRelease)
                putExtra(IS_THEMATIC, isThematic)
            }

        /**
         * The argument order differs from getStartIntent, because title comes before providerId
         * here.
         */
        @JvmStatic
        fun startActivity(
            context: Context,
            title: String?,
            providerId: Int,
            isOneProvider: Boolean,
            isTrendRelease: Boolean,
            isThematic: Boolean,
        ) =
            context.startActivity(getStartIntent(context, providerId, title, isOneProvider, isTrendRelease, isThematic))
    }

    /**
     * The notNull delegates throw if they are read before onCreate assigns them.
     */
    var providerId: Int by Delegates.notNull()
    private var isOneProvider: Boolean by Delegates.notNull()
    private var isTrendRelease: Boolean by Delegates.notNull()
    /**
     * Unlike the delegated flags, this defaults to false, so reading it before onCreate does not
     * throw.
     */
    private var isThematic: Boolean = false

    lateinit var movieQuery: MovieListQueryWrapper
    var production: Production? = null
    lateinit var title: String

    lateinit var viewCompositor: SvodProviderMovieSegmentedViewCompositor

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or non-String title becomes an empty string instead of failing.
        title = (intent.getSerializableExtra(TITLE) as? String).orEmpty()
        // This throws if the extra is absent, because the safe cast yields null and !! rejects it.
        providerId = (intent.getSerializableExtra(PROVIDER_ID) as? Int)!!
        isOneProvider = intent.getBooleanExtra(IS_ONE_PROVIDER, false)
        isTrendRelease = intent.getBooleanExtra(IS_TREND_RELEASE, false)
        isThematic = intent.getBooleanExtra(IS_THEMATIC, false)
        setCoordinatorContentView(R.layout.view_segmented_list)

        viewCompositor = SvodProviderMovieSegmentedViewCompositor(binding, providerId, isTrendRelease, isThematic)
        SvodProvider.values().firstOrNull { it.id == providerId }?.name
        // Case order matters: isThematic wins, so isThematic=true with isOneProvider=true gives
        // tagList, not svodAll. A single provider uses svodAll for trend releases and svodToCome
        // otherwise. Without either flag, every provider id from SvodProviderUtils is queried.
        movieQuery = when {
            // A null tag yields an empty list; blank pieces are skipped, and every other
            // comma-separated piece must parse as an Int or toInt throws.
            isThematic -> MovieListQueryWrapper.tagList(DataManager.thematicListTag?.split(',')?.mapNotNull { number ->
                number.trim().takeIf { it.isNotEmpty() }?.toInt() }
                ?: listOf())
            isOneProvider -> when {
                isTrendRelease -> MovieListQueryWrapper.svodAll(providerId)
                else -> MovieListQueryWrapper.svodToCome(providerId)
            }
            else -> MovieListQueryWrapper.svodAllFromProviderList(SvodProviderUtils.providersId.toMutableList())
        }

        // Later restarts in refreshAffinityListIfNeeded reuse this same movieQuery object.
        viewCompositor.createViewStartable(movieQuery)
        setToolbarTitle(title)
        (activityBinding.activityContent.layoutParams as CoordinatorLayout.LayoutParams).behavior = ScrollBehavior()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Only trend-release lists get the filter action, so elsewhere findItem in
        // onPrepareOptionsMenu returns null.
        if (isTrendRelease) {
            menuInflater.inflateAndColorize(R.menu.menu_production_filter, menu)
        }
        return true
    }

    override fun onFilterApplied(
        originals: ReleaseFilterFlagValue?,
        movieType: Genre?,
        country: CountryCode?,
        providers: List<SvodProvider>?,
    ) {
        // The filters are stored before the restart so the new list uses them, and
        // invalidateOptionsMenu then refreshes the filter icon.
        viewCompositor.setFilters(originals, movieType, country, providers)
        viewCompositor.restart()
        invalidateOptionsMenu()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
            // The base class handles the item first, and any item other than action_filter that it
            // declines returns false.
            super.onOptionsItemSelected(item) -> true
            item.itemId == R.id.action_filter -> {
                openFilterBottomSheet()
                true
            }
            else -> false
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        menu?.findItem(R.id.action_filter)?.setIcon(viewCompositor.filterIcon)
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onResume() {
        super.onResume()
        refreshAffinityListIfNeeded()
    }

    private fun refreshAffinityListIfNeeded() {
        // The flag is reset only after the cache clear and restart, so each invalidation causes
        // one refresh on the next resume.
        if (ShouldRefreshRequestManager.isMovieSvodTrendListAffinityInvalidated) {
            // Clearing the Apollo store first keeps the restart from being served previously
            // cached list data.
            GraphQLStore.movieListApolloStore.clear()
            // The query's builder is updated with the current login state before the rerun.
            movieQuery.getBuilder().isLogged(MACLoginManager.isLoggedIn())
            viewCompositor.restart(movieQuery)
            ShouldRefreshRequestManager.isMovieSvodTrendListAffinityInvalidated = false
        }
    }

    /**
     * The sheet is seeded with the compositor's current filters and provider selection, so
     * reopening it shows earlier choices, and this activity receives the result through
     * onFilterApplied.
     */
    fun openFilterBottomSheet() = SvodFilterBottomSheetFragment.newInstance().apply {
        initialFilter = SvodFilterBottomSheetFragment.SvodFilter(viewCompositor.movieOriginalFilter, viewCompositor.movieTypeFilter, viewCompositor.movieCountryFilter)
        initialProviderSelection = viewCompositor.providersListFilter
        filterListener = this@SvodProviderMovieListActivity
        oneProvider = this@SvodProviderMovieListActivity.isOneProvider
        isOriginals = viewCompositor.hasOriginals
        idProvider = providerId
        isFromMovie = true
    }.show(supportFragmentManager, SvodFilterBottomSheetFragment::class.simpleName)

    /**
     * The chosen production is kept on the activity before the sheet is shown.
     */
    fun openProvidersBottomSheet(productOfferList: List<ProductOffer>, prod: Production) {
        production = prod
        val dialog = SvodProviderBottomSheetFragment.newInstance()
        dialog.config = ProductionOfferConfig(productOfferList, prod)
        dialog.show(supportFragmentManager, SvodProviderBottomSheetFragment::class.simpleName)
    }
}
