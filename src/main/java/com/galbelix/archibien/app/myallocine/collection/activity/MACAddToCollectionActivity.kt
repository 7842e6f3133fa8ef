/*
 * Activity that reads a production id and a legacy id from its launch intent and wraps them in an
 * EntityIdentifier. It starts a MACAddToCollectionViewCompositor with that identifier over the
 * page binding, then puts a ScrollBehavior on the content frame. The options menu's validate item
 * hands off to the compositor's validate. The companion builds the launch intent. onCreate must
 * run before any menu callback, because pageViewCompositor is lateinit and reading it earlier
 * throws.
 */
package com.galbelix.archibien.app.myallocine.collection.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.FrameLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.collection.viewcompositor.MACAddToCollectionViewCompositor
import com.galbelix.archibien.base.activities.CoordinatorActivity
import com.galbelix.archibien.base.extensions.inflateAndColorize
import com.galbelix.archibien.base.network.model.EntityIdentifier
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.base.viewpager.behavior.ScrollBehavior
import com.galbelix.archibien.databinding.PageAddToCollectionBinding

import kotlin.jvm.JvmStatic

class MACAddToCollectionActivity : CoordinatorActivity<PageAddToCollectionBinding>() {

    // region FIELDS

    lateinit var pageViewCompositor: MACAddToCollectionViewCompositor

    // endregion

    // region LIFE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Unbundling
        val bundleManager = BundleManager().from(this)
        val productionId = bundleManager.extractProductionId()
        // getStartIntent attaches only the production id, so this value depends on what else the
        // caller put into the intent.
        val identifier = bundleManager.extractLegacyId()

        // Content
        this.setCoordinatorContentView(R.layout.page_add_to_collection)
        // The compositor is created after the content view is set, so it is given the binding for
        // this page layout.
        pageViewCompositor = MACAddToCollectionViewCompositor(binding)
        pageViewCompositor.createViewStartable(EntityIdentifier(productionId, identifier))

        // custom behavior
        val view = findViewById<FrameLayout>(R.id.activity_content)
        // The cast throws ClassCastException unless activity_content sits directly inside a
        // CoordinatorLayout.
        val layoutParams = view.layoutParams as CoordinatorLayout.LayoutParams
        layoutParams.behavior = ScrollBehavior()
    }

    // endregion

    // region MENU

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflateAndColorize(R.menu.menu_validate, menu)

        // Items
        val item = menu.findItem(R.id.action_validate)
        // The validate item is enabled at creation and nothing here disables it, so validation can
        // be triggered at any time.
        item.isEnabled = true

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_validate -> {
                pageViewCompositor.validate()
                // Returning false reports the event as not consumed, although validate has already
                // been called.
                return false
            }
        }
        return super.onOptionsItemSelected(item)
    }

    // endregion

    // region COMPANION

    companion object {

        /**
         * Lets Java callers write MACAddToCollectionActivity.startActivity(...) without going
         * through Companion.
         */
        @JvmStatic
        fun startActivity(context: Context, productionId: String) {
            context.startActivity(getStartIntent(context, productionId))
        }

        fun getStartIntent(context: Context, productionId: String): Intent {
            val intent = Intent(context, MACAddToCollectionActivity::class.java)
            BundleManager()
                    .attachProductionId(productionId)
                    .into(intent)
            return intent
        }

    }

    // endregion

}
