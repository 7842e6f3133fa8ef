/*
 * Shows a paged list of SVOD series and lets the user filter it through a bottom sheet. The list
 * covers either one provider (all titles when the trend flag is set, upcoming titles when it is
 * not) or the whole provider list. onCreate reads the extras written by getStartIntent, builds the
 * compositor and the matching query, then starts the list. Filter choices come back through
 * onFilterApplied, which updates the compositor, restarts it and refreshes the menu icon. On each
 * resume, a shared invalidation flag can force the cached series store to be cleared and the list
 * reloaded with the current login state.
 */
package com.galbelix.archibien.app.svod.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.galbelix.archibien.R
import com.galbelix.archibien.app.player.VideoPlayerWrapperActivity
import com.galbelix.archibien.app.product.model.ProductOffer
import com.galbelix.archibien.app.productlist.model.SvodProvider
import com.galbelix.archibien.app.serieslist.request.SerieListQueryWrapper
import com.galbelix.archibien.app.svod.fragment.SvodFilterBottomSheetFragment
import com.galbelix.archibien.app.svod.fragment.SvodProviderBottomSheetFragment
import com.galbelix.archibien.app.svod.utils.SvodProviderUtils
import com.galbelix.archibien.app.svod.view.SvodProviderSeriesSegmentedViewCompositor
import com.galbelix.archibien.base.cache.ShouldRefreshRequestManager
import com.galbelix.archibien.base.extensions.inflateAndColorize
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.network.login.MACLoginManager
import com.galbelix.archibien.base.network.store.GraphQLStore
import com.galbelix.archibien.base.viewpager.behavior.ScrollBehavior
import com.galbelix.archibien.common.config.ProductionOfferConfig
import com.galbelix.archibien.databinding.ViewSegmentedListBinding
import kotlin.properties.Delegates
import request.type.CountryCode
import request.type.Genre
import request.type.ReleaseFilterFlagValue

class SvodProviderSeriesListActivity : VideoPlayerWrapperActivity<ViewSegmentedListBinding>(), SvodFilterBottomSheetFragment.FilterBottomSheetOwner {

    /**
     * Delegates.notNull throws if these are read before onCreate assigns them.
     */
    private var isOneProvider: Boolean by Delegates.notNull()
    private var isTrendRelease: Boolean by Delegates.notNull()

    lateinit var viewCompositor: SvodProviderSeriesSegmentedViewCompositor
    lateinit var seriesQuery: SerieListQueryWrapper

    var providerId: Int by Delegates.notNull()

    lateinit var title: String
    var production: Production? = null


    /**
     * Called from onResume.
     */
    private fun refreshAffinityListIfNeeded() {
        if (ShouldRefreshRequestManager.isSeriesSvodTrendListAffinityInvalidated) {
            // Clearing the series Apollo store first means the restart cannot be served the
            // previously cached list.
            GraphQLStore.seriesListApolloStore.clear()
            // Refresh the logged state before restarting the list
            seriesQuery.getBuilder().isLogged(MACLoginManager.isLoggedIn())
            viewCompositor.restart(seriesQuery)
            // The flag is reset only after the restart, so each invalidation causes exactly one
            // reload here.
            ShouldRefreshRequestManager.isSeriesSvodTrendListAffinityInvalidated = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing or non-String extra makes the safe cast give null, and toString on null yields
        // the text "null", which then becomes the toolbar title.
        title = (intent.getSerializableExtra(TITLE) as? String).toString()

        // The non-null assertion throws if the extra is missing or not an Int, so the screen
        // cannot open without a provider id.
        providerId = (intent.getSerializableExtra(PROVIDER_ID) as? Int)!!

        isOneProvider = intent.getBooleanExtra(IS_ONE_PROVIDER, false)

        isTrendRelease = intent.getBooleanExtra(IS_TREND_RELEASE, false)

        setCoordinatorContentView(R.layout.view_segmented_list)

        viewCompositor = SvodProviderSeriesSegmentedViewCompositor(binding, providerId, isTrendRelease)
        // One provider with the trend flag uses svodAll(providerId), one provider without it uses
        // svodToCome(providerId), and otherwise providerId is ignored and the query spans a
        // mutable copy of SvodProviderUtils.providersId.
        seriesQuery = when {
            isOneProvider -> when {
                isTrendRelease -> SerieListQueryWrapper.svodAll(providerId)
                else -> SerieListQueryWrapper.svodToCome(providerId)
            }
            else -> SerieListQueryWrapper.svodAllFromProviderList(SvodProviderUtils.providersId.toMutableList())
        }
        viewCompositor.createViewStartable(seriesQuery)

        setToolbarTitle(title)
        // The cast requires the activity content to sit inside a CoordinatorLayout; any other
        // parent throws ClassCastException.
        val contentLayoutParams = activityBinding.activityContent.layoutParams as (CoordinatorLayout.LayoutParams)
        contentLayoutParams.behavior = ScrollBehavior()

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Only the trend variant gets the filter menu, so elsewhere findItem in
        // onPrepareOptionsMenu returns null and no icon is set.
        if (isTrendRelease) {
            menuInflater.inflateAndColorize(R.menu.menu_production_filter, menu)
        }
        return true
    }


    override fun onFilterApplied(originals: ReleaseFilterFlagValue?, movieType: Genre?, country: CountryCode?, providers: List<SvodProvider>?) {
        viewCompositor.setFilters(originals, movieType, country, providers)
        viewCompositor.restart()

        // Invalidating the menu makes Android call onPrepareOptionsMenu again, which picks up the
        // compositor's updated filterIcon.
        invalidateOptionsMenu()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The base class gets first chance at the item, before the filter action is checked.
        if (super.onOptionsItemSelected(item)) {
            return true
        }

        if (item.itemId == R.id.action_filter) {
            openFilterBottomSheet()

            return true
        }

        return false
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        val item = menu?.findItem(R.id.action_filter)
        item?.setIcon(viewCompositor.filterIcon)
        return super.onPrepareOptionsMenu(menu)
    }


    override fun onResume() {
        super.onResume()
        refreshAffinityListIfNeeded()
    }

    /**
     * The sheet is seeded with the compositor's current filters and providers so it opens on the
     * active selection, and this activity is set as its listener so the result arrives in
     * onFilterApplied.
     */
    fun openFilterBottomSheet() {
        val fragment = SvodFilterBottomSheetFragment.newInstance()

        val svodFilter = SvodFilterBottomSheetFragment.SvodFilter(
                viewCompositor.seriesOriginalFilter,
                viewCompositor.seriesTypeFilter,
                viewCompositor.seriesCountryFilter)

        fragment.initialFilter = svodFilter
        fragment.initialProviderSelection = viewCompositor.providersListFilter
        fragment.filterListener = this
        fragment.oneProvider = isOneProvider
        fragment.isOriginals = viewCompositor.hasOriginals
        fragment.idProvider = providerId
        fragment.isFromMovie = false
        fragment.show(supportFragmentManager, SvodFilterBottomSheetFragment::class.simpleName)
    }

    /**
     * Keeps the production on the activity, then hands the offers and production to the sheet
     * through a ProductionOfferConfig.
     */
    fun openProvidersBottomSheet(productOfferList: List<ProductOffer>, prod: Production) {
        production = prod
        val fragment = SvodProviderBottomSheetFragment.newInstance()
        val config = ProductionOfferConfig(productOfferList, prod)
        fragment.config = config
        fragment.show(supportFragmentManager, SvodProviderBottomSheetFragment::class.simpleName)
    }

    companion object {
        private const val TITLE = "title"
        private const val PROVIDER_ID = "providerId"
        private const val IS_ONE_PROVIDER = "isOneProvider"
        private const val IS_TREND_RELEASE = "isTrendRelease"

        /**
         * The extra keys are private, so callers build the launch intent here; note that
         * startActivity takes title before providerId while this takes providerId first.
         */
        fun getStartIntent(context: Context, providerId: Int, title: String?, isOneProvider: Boolean, isTrendRelease: Boolean): Intent {
            val intent = Intent(context, SvodProviderSeriesListActivity::class.java)
            intent.putExtra(TITLE, title)
            intent.putExtra(PROVIDER_ID, providerId)
            intent.putExtra(IS_ONE_PROVIDER, isOneProvider)
            intent.putExtra(IS_TREND_RELEASE, isTrendRelease)

            return intent
        }

        /**
         * JvmStatic lets Java callers invoke this directly on the class.
         */
        @JvmStatic
        fun startActivity(context: Context, title: String?, providerId: Int, isOneProvider: Boolean, isTrendRelease: Boolean) {
            val intent = getStartIntent(context, providerId, title, isOneProvider, isTrendRelease)
            context.startActivity(intent)
        }
    }
}
