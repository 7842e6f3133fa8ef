/*
 * Shows a series' long synopsis. The companion packs the series id into the intent through
 * BundleManager. onCreate reads it back, sets the layout and builds the compositor with
 * createViewStartable, then onPostCreate starts it with the same id. The order matters because
 * start expects the views already created in onCreate.
 */
package com.galbelix.archibien.app.fiche.moreinfo.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.galbelix.archibien.R
import com.galbelix.archibien.app.fiche.moreinfo.synopsis.SynopsisPageViewCompositor
import com.galbelix.archibien.base.activities.CoordinatorActivity
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.common.config.GraphIdConfig
import com.galbelix.archibien.databinding.ViewSynopsisLongBinding

class MoreInfoActivity : CoordinatorActivity<ViewSynopsisLongBinding>() {

    companion object {

        @JvmStatic
        fun startActivity(context: Context, seriesId: String) {

            val intent = getStartIntent(context, seriesId)

            context.startActivity(intent)
        }

        fun getStartIntent(context: Context, seriesId: String): Intent {

            val intent = Intent(context, MoreInfoActivity::class.java)
            BundleManager()
                    .attachSeriesId(seriesId)
                    .into(intent)
            return intent
        }
    }

    var seriesId: String? = null

    lateinit var synopsisPageView: SynopsisPageViewCompositor

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        this.seriesId = BundleManager()
                .from(this)
                .extractSeriesId()

        val id = this.seriesId

        // Without an id there is nothing to load, so the activity closes before inflating
        // anything.
        if (id == null) {
            finish()
            return
        }

        setCoordinatorContentView(R.layout.view_synopsis_long)

        // onPostCreate reads this field and seriesId with no null check, so both must be assigned
        // on this path.
        this.synopsisPageView = SynopsisPageViewCompositor(binding).apply {
            createViewStartable(GraphIdConfig(id))
        }

        setToolbarTitle(getString(R.string.synopsis))
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // A fresh GraphIdConfig is built from the same id that was used in createViewStartable.
        this.synopsisPageView.start(GraphIdConfig(this.seriesId!!))
    }
}
