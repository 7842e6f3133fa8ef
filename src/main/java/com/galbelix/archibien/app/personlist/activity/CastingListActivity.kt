/*
 * Opens a single-list screen with the full casting of one graph id, which callers pass through the
 * start intent's extras. In onCreate the id is read back and then used both to build the casting
 * view and to identify it to the view manager.
 */
package com.galbelix.archibien.app.personlist.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.galbelix.archibien.R
import com.galbelix.archibien.app.personlist.view.CastingListFullViewCompositor
import com.galbelix.archibien.base.activities.SingleListActivity
import com.galbelix.archibien.base.network.model.EntityIdentifier
import com.galbelix.archibien.base.util.BundleManager

class CastingListActivity : SingleListActivity() {
    companion object {
        @JvmStatic
        fun startActivity(context: Context, graphId: String) {
            context.startActivity(getStartIntent(context, graphId))
        }

        fun getStartIntent(context: Context, graphId: String) =
            Intent(context, CastingListActivity::class.java).also {
                BundleManager().attachGraphId(graphId).into(it)
            }
    }

    lateinit var graphId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no graph id in the extras, the activity finishes and returns before any view is
        // added, and graphId stays uninitialised.
        graphId = BundleManager().from(this).extractGraphId() ?: run {
            finish()
            return
        }

        // The casting view is registered with an identifier built from the same graph id it
        // displays.
        viewManager.addStartableView(CastingListFullViewCompositor(binding, graphId), EntityIdentifier(graphId))
        setToolbarTitle(getString(R.string.casting))
    }
}
