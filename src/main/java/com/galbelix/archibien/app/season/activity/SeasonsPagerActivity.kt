/*
 * Shows a series' seasons in a swipeable pager. It is started with a series id and, if wanted, a
 * season id, both passed as intent extras. onCreate reads the ids and finishes the activity when
 * the series id is absent. The base activity then builds the pager from startableParams, and the
 * requested season is preselected. The toolbar title comes from getToolbarTitle when a subclass
 * supplies one, otherwise from a network query for the series.
 */
package com.galbelix.archibien.app.season.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import com.galbelix.archibien.R
import com.galbelix.archibien.app.season.model.Season
import com.galbelix.archibien.app.season.view.SeasonsViewCompositorPager
import com.galbelix.archibien.app.seasonlist.request.SeriesSeasonApolloListQueryWrapper
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.base.activities.ViewPagerActivity
import com.galbelix.archibien.base.extensions.inflateAndColorize
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.rx.BaseObserver
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.databinding.ViewPagerCommonBinding

open class SeasonsPagerActivity : ViewPagerActivity<SeasonsViewCompositorPager, SeriesSeasonApolloListQueryWrapper>() {

    /**
     * Assigned in onCreate before super.onCreate, so that startableParams and setupTitle can read
     * it.
     */
    lateinit var seriesId: String

    /**
     * Subclasses may override this to allow swiping. It is copied onto the pager at the end of
     * onCreate.
     */
    open val isSwipeBlocked = true

    companion object {
        @JvmStatic
        fun startActivity(context: Context, seriesId: String, seasonId: String? = null) =
                context.startActivity(getStartIntent(context, seriesId, seasonId))

        /**
         * With a null seasonId no season extra is attached, so onCreate sets no preselection
         * predicate.
         */
        fun getStartIntent(context: Context, seriesId: String, seasonId: String? = null): Intent {
            val intent = Intent(context, SeasonsPagerActivity::class.java)
            BundleManager().apply {
                attachSeriesId(seriesId)
                if (seasonId != null) {
                    attachSeasonId(seasonId)
                }
            }.into(intent)
            return intent
        }
    }

    /**
     * Returning a non-null title makes setupTitle skip the series query.
     */
    open fun getToolbarTitle(): String? = null

    private fun setupTitle() {
        val toolbarTitle = getToolbarTitle()
        if (toolbarTitle != null) {
            setToolbarTitle(toolbarTitle)
        } else {
            // Takes the title from the fetched series. A null title leaves the toolbar unchanged.
            Requester.seriesSeasonListApollo(SeriesSeasonApolloListQueryWrapper(seriesId)).subscribe(object :
                    BaseObserver<Series>() {

                override fun onSuccess(t: Series) {
                    val title = t.title
                    if (title != null)
                        setToolbarTitle(title)
                }
            })
        }
    }

    override val startableParams: SeriesSeasonApolloListQueryWrapper
        get() = SeriesSeasonApolloListQueryWrapper(seriesId).apply { builder.count(100) }

    override fun onCreate(savedInstanceState: Bundle?) {
        val manager = BundleManager().from(this)
        val requestedSeriesId = manager.extractSeriesId()
        // super.onCreate must still run, since Android requires it even when the activity closes
        // at once; finishing first makes the base skip the pager, which needs the series id.
        if (requestedSeriesId == null) {
            finish()
            super.onCreate(savedInstanceState)
            return
        }
        seriesId = requestedSeriesId

        super.onCreate(savedInstanceState)

        setupTitle()

        manager.extractSeasonId()?.also {
            val seasonId = it
            // The pager selects the item matching this predicate. For example, a season extra of
            // "s2" selects the Season whose id is "s2".
            pager.delegatePager.currentItemPredicate = { item ->
                item is Season && item.id == seasonId
            }
        }

        // Copies the overridable flag onto the built pager.
        pager.isSwipeBlocked = isSwipeBlocked
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflateAndColorize(R.menu.menu_share, menu)
        return true
    }

    @Suppress("RedundantVisibilityModifier")
    public override fun buildPager(binding: ViewPagerCommonBinding) =
            SeasonsViewCompositorPager(binding)

}
