/*
 * Shows a single-list screen for one graph id read from its launch intent. getStartIntent writes
 * that id into the intent, and onCreate reads it back before anything else runs. The id is then
 * passed to the premieres list compositor as its start parameter, and the toolbar gets its title.
 * Callers should launch the screen through startActivity or getStartIntent so that the id is
 * present.
 */
package com.galbelix.archibien.app.theater.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.galbelix.archibien.R
import com.galbelix.archibien.app.theater.view.TheaterPremieresListViewCompositor
import com.galbelix.archibien.base.activities.SingleListActivity
import com.galbelix.archibien.base.network.model.EntityIdentifier
import com.galbelix.archibien.base.util.BundleManager

class TheaterPremieresActivity : SingleListActivity() {

    lateinit var graphId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If no graph id can be extracted, the activity finishes and returns early. Without the
        // return, the lateinit graphId would still be unset when the view is added below.
        graphId = BundleManager().from(this)
                .extractGraphId() ?: kotlin.run {
            finish()
            return
        }

        viewManager
                .addStartableView(TheaterPremieresListViewCompositor(binding), EntityIdentifier(graphId))

        setToolbarTitle(getString(R.string.movie_previews))
    }

    companion object {
        @JvmStatic
        fun startActivity(context: Context, graphId: String) = context.startActivity(getStartIntent(context, graphId))

        /**
         * let hands over the new Intent, the id is attached to it, and the same Intent is returned
         * as the result.
         */
        fun getStartIntent(context: Context, graphId: String) = Intent(context, TheaterPremieresActivity::class.java).let {
            BundleManager()
                    .attachGraphId(graphId)
                    .into(it)

            it
        }
    }

}
