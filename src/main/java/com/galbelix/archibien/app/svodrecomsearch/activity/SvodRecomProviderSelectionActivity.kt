/*
 * Shows the streaming provider selection page under a toolbar that stays fixed. onCreate inflates
 * the layout and builds the view compositor, and onPostCreate starts that compositor once creation
 * has finished. The companion functions build and launch the plain start intent.
 */
package com.galbelix.archibien.app.svodrecomsearch.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.galbelix.archibien.R
import com.galbelix.archibien.app.svodrecomsearch.view.SvodProviderSelectionViewCompositor
import com.galbelix.archibien.base.activities.CoordinatorActivity
import com.galbelix.archibien.common.config.NoConfig
import com.galbelix.archibien.databinding.PageProviderSelectionBinding
import com.google.android.material.appbar.AppBarLayout

class SvodRecomProviderSelectionActivity : CoordinatorActivity<PageProviderSelectionBinding>() {

    lateinit var viewCompositor: SvodProviderSelectionViewCompositor

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCoordinatorContentView(R.layout.page_provider_selection)
        // The compositor is created and its view is built here, while start waits until
        // onPostCreate. Because viewCompositor is lateinit, onPostCreate depends on this line
        // having run first.
        viewCompositor = SvodProviderSelectionViewCompositor(binding)
        viewCompositor.createViewStartable(NoConfig())
        val title = getString(R.string.svodReco_search_title)
        setToolbarTitle(title)
        val params = collapsingToolbarLayout.layoutParams as AppBarLayout.LayoutParams
        // Clearing every scroll flag keeps the collapsing toolbar fixed, so it does not scroll or
        // collapse with the content. The params are assigned back on the next line so the change
        // takes effect.
        params.scrollFlags = 0
        collapsingToolbarLayout.layoutParams = params
    }

    public override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        viewCompositor.start(NoConfig())
    }

    companion object {

        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(getStartIntent(context))
        }

        fun getStartIntent(context: Context): Intent {
            return Intent(context, SvodRecomProviderSelectionActivity::class.java)
        }

        @JvmStatic
        fun startActivityIfNeeded(context: Context) {
            startActivity(context)
        }
    }
}
