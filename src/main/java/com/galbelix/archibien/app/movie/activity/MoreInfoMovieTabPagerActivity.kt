/*
 * Hosts a fixed-tab view pager of extra movie information. The base activity reads startableParams
 * for the graph id and calls buildPager with the shared pager binding. The companion object writes
 * that id into the intent.
 */
package com.galbelix.archibien.app.movie.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.galbelix.archibien.R
import com.galbelix.archibien.app.movie.view.MoreInfoMovieListViewCompositorPager
import com.galbelix.archibien.base.activities.ViewPagerActivity
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.common.config.GraphIdConfig
import com.galbelix.archibien.databinding.ViewPagerCommonBinding
import com.google.android.material.tabs.TabLayout

class MoreInfoMovieTabPagerActivity : ViewPagerActivity<MoreInfoMovieListViewCompositorPager, GraphIdConfig>() {

    /**
     * MODE_FIXED shows every tab at once rather than scrolling through them.
     */
    override val tabMode = TabLayout.MODE_FIXED

    /**
     * The intent extras are parsed again on every read. The `!!` throws if the intent was not
     * built through getStartIntent, or if it lacks a graph id.
     */
    override val startableParams: GraphIdConfig get() {
        return with (BundleManager().from(this)) {
            GraphIdConfig(extractGraphId()!!)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbarTitle(resources.getString(R.string.more_infos))
    }

    override fun buildPager(binding: ViewPagerCommonBinding): MoreInfoMovieListViewCompositorPager {
        return MoreInfoMovieListViewCompositorPager(binding)
    }

    companion object {

        /**
         * The entity id is stored as the graph id, which is exactly what startableParams extracts.
         */
        fun getStartIntent(context: Context, entityId: String): Intent {
            return Intent(context, MoreInfoMovieTabPagerActivity::class.java).apply {
                with (BundleManager()) {
                    attachGraphId(entityId)
                    into(this@apply)
                }
            }
        }

        @JvmStatic
        fun startActivity(context: Context, entityId: String) {
            context.startActivity(getStartIntent(context, entityId))
        }

    }
}
