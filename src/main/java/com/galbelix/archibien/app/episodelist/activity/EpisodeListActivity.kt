/*
 * Opens a single-list screen of episodes for one graph id. The companion packs the id into an
 * Intent through BundleManager, and onCreate reads it back before attaching the episode list
 * compositor with a GraphIdConfig for that id and setting the toolbar title.
 */
package com.galbelix.archibien.app.episodelist.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.galbelix.archibien.R
import com.galbelix.archibien.app.episodelist.view.EpisodeListFullViewCompositor
import com.galbelix.archibien.base.activities.SingleListActivity
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.common.config.GraphIdConfig

class EpisodeListActivity : SingleListActivity() {

    companion object {

        fun getStartIntent(context: Context, graphId: String): Intent {
            val intent = Intent(context, EpisodeListActivity::class.java)
            BundleManager()
                .attachGraphId(graphId)
                .into(intent)
            return intent
        }

        @JvmStatic
        fun startActivity(context: Context, graphId: String) {
            context.startActivity(getStartIntent(context, graphId))
        }
    }
    
    private lateinit var graphId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If no graph id was attached, finish() is called and onCreate returns before the
        // compositor is built or the title is set.
        graphId = BundleManager().from(this)
                .extractGraphId() ?: return finish()

        EpisodeListFullViewCompositor(binding).also {
            viewManager.addStartableView(it, GraphIdConfig(graphId))
        }

        setToolbarTitle(getString(R.string.episodes_guide))
    }
}
