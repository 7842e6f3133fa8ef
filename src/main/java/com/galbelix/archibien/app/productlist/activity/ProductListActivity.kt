/*
 * Shows the DVD product list for one graph id. getStartIntent stores the id in the intent through
 * BundleManager, and startActivity launches that intent. onCreate reads the id back, registers a
 * ProductListDVDFullViewCompositor configured with it, and sets the toolbar title to the DVD
 * string.
 */
package com.galbelix.archibien.app.productlist.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.galbelix.archibien.R
import com.galbelix.archibien.app.productlist.view.ProductListDVDFullViewCompositor
import com.galbelix.archibien.base.activities.SingleListActivity
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.common.config.GraphIdConfig

class ProductListActivity : SingleListActivity() {

    lateinit var entityId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no graph id in the extras, the activity finishes and returns before entityId is
        // assigned. On that path the lateinit field stays unset, and reading it would throw.
        entityId = BundleManager().from(this).extractGraphId() ?: run {
            finish()
            return
        }
        viewManager.addStartableView(ProductListDVDFullViewCompositor(binding), GraphIdConfig(entityId))
        setToolbarTitle(getString(R.string.dvd))
    }

    companion object {
        @JvmStatic
        fun startActivity(context: Context, entityId: String) {
            context.startActivity(getStartIntent(context, entityId))
        }

        fun getStartIntent(context: Context, entityId: String): Intent {
            val intent = Intent(context, ProductListActivity::class.java)
            BundleManager().attachGraphId(entityId).into(intent)
            return intent
        }
    }
}
