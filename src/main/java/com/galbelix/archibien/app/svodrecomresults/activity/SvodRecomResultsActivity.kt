/*
 * Shows recommendation results for a search selection that it first obtains by launching the
 * search pager from onCreate. Each new selection from that pager, from the filter bottom sheet, or
 * a configuration change is stored in userSelection. The view compositor is then restarted with a
 * SingleJustConfig built from it. The compositor is built in onCreate and started in onPostCreate,
 * so both calls must stay in that order. The toolbar's close and filter events route back into
 * finish and the filter bottom sheet, whose result arrives through onFilterApplied.
 */
package com.galbelix.archibien.app.svodrecomresults.activity

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import com.galbelix.archibien.R
import com.galbelix.archibien.app.product.model.ProductOffer
import com.galbelix.archibien.app.svodrecomresults.callback.SvodRecomResultsActivityResultCallback
import com.galbelix.archibien.app.svodrecomresults.fragment.SvodRecomResultsFilterFragment
import com.galbelix.archibien.app.svodrecomresults.fragment.SvodRecomResultsProvidersFragment
import com.galbelix.archibien.app.svodrecomresults.model.SvodRecomResultsUserFilterSelection
import com.galbelix.archibien.app.svodrecomresults.view.SvodRecomResultsViewCompositor
import com.galbelix.archibien.app.svodrecomsearch.activity.SvodRecomPagerActivity
import com.galbelix.archibien.app.svodrecomsearch.model.SvodRecomUserSelection
import com.galbelix.archibien.app.svodrecomsearch.viewmodel.SvodRecomToolbarVM
import com.galbelix.archibien.base.activities.CoordinatorActivity
import com.galbelix.archibien.base.extensions.isDarkTheme
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.common.config.ProductionOfferConfig
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.databinding.ActivitySvodResultsBinding

class SvodRecomResultsActivity : CoordinatorActivity<ActivitySvodResultsBinding>(),
    SvodRecomResultsFilterFragment.FilterBottomSheetOwner {

    /**
     * When true, the next onResume rebuilds the tabs, selects the first one and reloads, then
     * resets this to false.
     */
    var restartOnResume = false

    /**
     * Becomes true on the first search result that does not finish the activity; after that a null
     * result no longer closes the screen.
     */
    var visitedOnce = false
    /**
     * Assigned in onCreate; onConfigurationChanged, onPostCreate, onResume and the result
     * callbacks all depend on it being set.
     */
    lateinit var viewCompositor: SvodRecomResultsViewCompositor

    override fun finish() {
        super.finish()
    }

    /**
     * Portrait lock is skipped only on API level O; every other version defers to the superclass.
     */
    override fun lockPortrait() {
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            super.lockPortrait()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        viewCompositor.restart(SingleJustConfig(userSelection))
    }

    /**
     * The search pager is launched before super.onCreate, using the default userSelection. This
     * works because resultLauncher is registered during construction, as a property initializer.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        showSearchEngine()
        super.onCreate(savedInstanceState)

        setCoordinatorContentView(R.layout.activity_svod_results)

        collapsingToolbarLayout.visibility = View.GONE
        binding.toolbar.run {

            val viewModel = SvodRecomToolbarVM().apply {
                showRoot.value = true
                title.value = getString(com.galbelix.archibien.R.string.svodReco_resultView_title)
                showFilter.value = false
            }
            viewModel.closeClickEvent.observe(this@SvodRecomResultsActivity) {
                finish()
            }
            viewModel.openFilterEvent.observe(this@SvodRecomResultsActivity) {
                openFilterBottomSheet()
            }
            vm = viewModel
        }

        // In dark theme the light-status-bar flag is cleared, and in light theme it is set, so
        // status bar icons contrast with the main background colour.
        window.run {
            val dark = this@SvodRecomResultsActivity.isDarkTheme
            if (dark) {
                decorView.systemUiVisibility =
                    decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            } else {
                decorView.systemUiVisibility =
                    decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
            statusBarColor =
                ContextCompat.getColor(this@SvodRecomResultsActivity, R.color.main_background_color)
        }

        viewCompositor = SvodRecomResultsViewCompositor(binding)
        // The compositor only builds its views here; start is deferred to onPostCreate.
        viewCompositor.createViewStartable(SingleJustConfig(userSelection))
    }

    /**
     * A null userSelection keeps the current one. A null filter selection resets
     * showSerieMovieSeen to false and order to null before the reload.
     */
    override fun onFilterApplied(
        userFilterSelection: SvodRecomResultsUserFilterSelection?,
        userSelection: SvodRecomUserSelection?
    ) {
        userSelection?.let {
            // Inside let, userSelection is the parameter, which shadows the property, so this. is
            // needed to assign the field.
            this.userSelection = userSelection
        }
        viewCompositor.showSerieMovieSeen = userFilterSelection?.showSerieMovieSeen ?: false
        viewCompositor.order = userFilterSelection?.order
        viewCompositor.restart(SingleJustConfig(this.userSelection))
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        viewCompositor.start()
    }

    override fun onResume() {
        super.onResume()
        viewCompositor.listRowViewCompositor.hideCardPushConnectionIfUserConnected()

        // Rebuild the tabs and reload the list once a restart has been requested
        if (restartOnResume) {
            viewCompositor.setConnectedConfig()
            viewCompositor.createAndAddTabs()
            viewCompositor.apply {
                // If tabLayout has no tabs, getTabAt(0) returns null and the safe call skips
                // select.
                selectedTab = tabLayout.getTabAt(0)
                selectedTab?.select()
            }
            viewCompositor.restart(SingleJustConfig(userSelection))
            restartOnResume = false
        }
    }

    fun openFilterBottomSheet() {
        // The sheet is seeded with the current search selection and the compositor's current
        // filter state, and the activity is set as listener so onFilterApplied receives the
        // outcome.
        SvodRecomResultsFilterFragment.newInstance().apply {
            userSelectionSerieMovie = userSelection.serieMovie
            initialUserSelection = userSelection
            initialFilter = SvodRecomResultsUserFilterSelection(
                viewCompositor.showSerieMovieSeen,
                viewCompositor.order
            )
            filterListener = this@SvodRecomResultsActivity
        }.show(supportFragmentManager, SvodRecomResultsFilterFragment::class.simpleName)
    }

    fun openProvidersBottomSheet(productOfferList: List<ProductOffer>, prod: Production) {
        SvodRecomResultsProvidersFragment.newInstance().apply {
            config = ProductionOfferConfig(productOfferList, prod)
        }.show(supportFragmentManager, SvodRecomResultsProvidersFragment::class.simpleName)
    }

    /**
     * Starts as a default selection, which is what the first search launch in onCreate receives.
     */
    var userSelection: SvodRecomUserSelection = SvodRecomUserSelection()

    /**
     * Trace: a first result of null finishes the activity. A first non-null result sets
     * visitedOnce and restarts only if it differs from the stored selection. Later nulls change
     * nothing, and an equal selection causes no reload.
     */
    private val resultLauncher: ActivityResultLauncher<SvodRecomUserSelection> =
        registerForActivityResult(SvodRecomResultsActivityResultCallback()) { selection ->
            if (selection == null && !visitedOnce) {
                finish()
            } else {
                visitedOnce = true
                selection?.let {
                    if (userSelection != selection) {
                        userSelection = it
                        viewCompositor.restart(SingleJustConfig(userSelection))
                    }
                }
            }
        }

    fun showSearchEngine() {
        // The chosen selection comes back through the resultLauncher callback, not as a return
        // value.
        SvodRecomPagerActivity.startActivityWithResult(resultLauncher, userSelection, this)
    }

    companion object {

        /**
         * The intent carries no extras; the selection is obtained from the search pager launched
         * in onCreate.
         */
        fun getStartIntent(context: Context): Intent = Intent(context, SvodRecomResultsActivity::class.java)

        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(getStartIntent(context))
        }
    }
}
