package com.galbelix.archibien.app.productlist.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import com.galbelix.archibien.app.product.model.ProductTab
import com.galbelix.archibien.app.productlist.state.ProductionProductListPageState
import com.galbelix.archibien.base.activities.BaseComposableActivity
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.common.composable.DSTheme

class ProductionProductListActivity : BaseComposableActivity() {
    /**
     * Assigned in onCreate; reading it before then throws.
     */
    lateinit var pageState: ProductionProductListPageState
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val segmentedList =
            BundleManager().from(this@ProductionProductListActivity).extractProductionProductSegmentedList()
        val defaultSegmented =
            BundleManager().from(this@ProductionProductListActivity).extractProductionProductSegmented()
        // A missing id becomes an empty string, so the emptiness check below covers both cases.
        val id = BundleManager().from(this@ProductionProductListActivity).extractGraphId() ?: ""
        if (id.isEmpty()) {
            finish()
        }
        // Missing extras fall back to the tabs VOD and DVD with VOD selected, the same defaults
        // getStartIntent applies.
        pageState = ProductionProductListPageState(
            id = id,
            segmentedList = segmentedList ?: listOf(ProductTab.VOD, ProductTab.DVD),
            defaultSegmented = defaultSegmented ?: ProductTab.VOD
        )
        setContent {
            DSTheme {
                ProductionProductList(pageState)
            }
        }
    }

    companion object {
        fun getStartIntent(
            context: Context,
            id: String,
            segmentedList: List<ProductTab>?,
            defaultSegmented: ProductTab,
        ): Intent {
            return Intent(context, ProductionProductListActivity::class.java).also {
                BundleManager()
                    .attachGraphId(id)
                    .attachProductionProductSegmentedList(
                        segmentedList = if (segmentedList.isNullOrEmpty()) listOf(
                            ProductTab.VOD,
                            ProductTab.DVD
                        ) else segmentedList
                    )
                    .attachProductionProductSegmented(defaultSegmented)
                    .into(it)
            }
        }

        @JvmStatic
        fun startActivity(
            context: Context,
            movieId: String,
            segmentedList: List<ProductTab>?,
            defaultSegmented: ProductTab,
        ) {
            context.startActivity(getStartIntent(context, movieId, segmentedList, defaultSegmented))
        }

        @JvmStatic
        fun startActivity(
            context: Context,
            movieId: String,
            hasVOD: Boolean,
            hasDVD: Boolean,
            defaultSegmented: ProductTab,
        ) {
            // Example: hasVOD=false and hasDVD=true give [DVD]. Both false give an empty list,
            // which getStartIntent turns into [VOD, DVD].
            val tabs = listOfNotNull(
                ProductTab.VOD.takeIf { hasVOD },
                ProductTab.DVD.takeIf { hasDVD },
            )
            startActivity(context, movieId, tabs, defaultSegmented)
        }
    }
}
