/*
 * Hosts a tabbed pager of product lists for a single graph id and production type, both passed as
 * intent extras. getStartIntent writes the two values with BundleManager, and startableParams
 * reads them back into a ProductTabOeuvre for the base ViewPagerActivity. The pager is a
 * ProductListViewCompositorPager built over the shared view-pager binding. Callers should start
 * the screen through getStartIntent or startActivity so that both extras are present.
 */
package com.galbelix.archibien.app.productlist.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.galbelix.archibien.R
import com.galbelix.archibien.app.productlist.view.ProductListViewCompositorPager
import com.galbelix.archibien.base.activities.ViewPagerActivity
import com.galbelix.archibien.base.model.ProductionType
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.common.config.ProductTabOeuvre
import com.galbelix.archibien.databinding.ViewPagerCommonBinding
import com.google.android.material.tabs.TabLayout

class ProductTabPagerActivity : ViewPagerActivity<ProductListViewCompositorPager, ProductTabOeuvre>() {
    override fun buildPager(binding: ViewPagerCommonBinding): ProductListViewCompositorPager {
        return ProductListViewCompositorPager(binding)
    }

    /**
     * This is rebuilt on every read by parsing the intent again. The non-null assertions throw if
     * either the graph id or the production type extra is missing.
     */
    override val startableParams: ProductTabOeuvre get() {
        return ProductTabOeuvre(
            graphId = BundleManager().from(this).extractGraphId()!!,
            productionType = BundleManager().from(this).extractProductionType()!!,
        )
    }

    override fun onContentViewSet() {
        // The tab layout is created in this callback, so it is not built in onCreate.
        tabLayout = buildTabLayout()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarTitle(getString(R.string.see_or_see_again))
    }

    /**
     * Fixed mode spreads the tabs across the full width instead of letting them scroll sideways.
     */
    override val tabMode = TabLayout.MODE_FIXED

    companion object {
        /**
         * This is the only place in this file that writes the extras read back by startableParams,
         * so it keeps both keys in step.
         */
        fun getStartIntent(context: Context, entityId: String, productionType: ProductionType): Intent {
            return Intent(context, ProductTabPagerActivity::class.java).also {
                BundleManager().run {
                    attachGraphId(entityId)
                    attachProductionType(productionType)
                    into(it)
                }
            }
        }

        @JvmStatic
        fun startActivity(context: Context, entityId: String, productionType: ProductionType) {
            context.startActivity(getStartIntent(context, entityId, productionType))
        }
    }
}
