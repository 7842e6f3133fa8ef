/*
 * Shows the list of a series' seasons. The companion builds an Intent that carries the series id.
 * onCreate reads the id back, titles the toolbar and registers two startable views with the view
 * manager. One view shows the season list for that id. The other tags the screen using the series'
 * meta info. If the id is missing, the activity finishes at once.
 */
package com.galbelix.archibien.app.seasonlist.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.galbelix.archibien.R
import com.galbelix.archibien.app.seasonlist.request.SeriesSeasonApolloListQueryWrapper
import com.galbelix.archibien.app.seasonlist.view.SeasonListFullViewCompositor
import com.galbelix.archibien.base.activities.SingleListActivity
import com.galbelix.archibien.base.model.metainfo.GATagger
import com.galbelix.archibien.base.model.metainfo.WarnerTagger
import com.galbelix.archibien.base.network.MetaInfoRequester
import com.galbelix.archibien.base.tagging.MetaInfoTagger
import com.galbelix.archibien.base.tagging.batch.BatchScreenTagger
import com.galbelix.archibien.base.tagging.warner.LinkPathBuilder
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.common.config.SingleConfig

class SeasonListActivity : SingleListActivity() {
    companion object {
        fun getStartIntent(context: Context, entityId: String): Intent =
                Intent(context, SeasonListActivity::class.java).also {
                    BundleManager().attachSeriesId(entityId).into(it)
                }

        @JvmStatic
        fun startActivity(context: Context, entityId: String) {
            context.startActivity(getStartIntent(context, entityId))
        }
    }

    /**
     * Set only in onCreate; reading it after the missing-id finish path throws, because it was
     * never assigned.
     */
    private lateinit var seriesId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // `return finish()` leaves onCreate early, so nothing below it runs when the bundle has no
        // series id.
        seriesId = BundleManager().from(this).extractSeriesId() ?: return finish()
        setToolbarTitle(getString(R.string.seasons))

        viewManager.addStartableView(SeasonListFullViewCompositor(binding), SeriesSeasonApolloListQueryWrapper(seriesId))
        // The tagging view sends the same screen name to the GA and batch taggers and a separate
        // path name to WarnerTagger, all driven by the series meta info request.
        viewManager.addStartableView(
                        MetaInfoTagger(this) {
                            tag(GATagger("TVSeries_Seasons"))
                            tag(BatchScreenTagger("TVSeries_Seasons"))
                            tag(WarnerTagger(this@SeasonListActivity, LinkPathBuilder(), "seriespage_all_seasons"))
                        },
                        SingleConfig(MetaInfoRequester.metaInfo(seriesId)))

    }
}
