/*
 * Opens a tabbed screen of review lists for one graph id, with one tab per review type. The
 * companion packs the graph id, the tab list, a preselected type and an entity name into intent
 * extras. onCreate reads them back through bundleManager and finishes when no graph id came in.
 * Otherwise buildPager makes a ReviewTypePager from the stored list and name. A preselected type
 * is passed to the pager, with PRESS when absent, and also becomes the current tab through a
 * predicate.
 */
package com.galbelix.archibien.app.reviewlist.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.galbelix.archibien.R
import com.galbelix.archibien.app.review.model.ReviewType
import com.galbelix.archibien.app.reviewlist.view.ReviewTypePager
import com.galbelix.archibien.base.activities.ViewPagerActivity
import com.galbelix.archibien.base.network.login.MACLoginManager
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.common.config.GraphIdConfig
import com.galbelix.archibien.databinding.ViewPagerCommonBinding

import kotlin.jvm.JvmStatic

class ReviewPagerActivity : ViewPagerActivity<ReviewTypePager, GraphIdConfig>() {

    companion object {
        fun getStartIntent(context: Context, graphId: String, reviewTypesDisplayed: List<ReviewType>? = null, reviewType: ReviewType? = null, entityName: String?): Intent {
            val intent = Intent(context, ReviewPagerActivity::class.java)
            BundleManager()
                .attachGraphId(graphId)
                .attachReviewType(reviewType)
                .attachReviewTypeList(reviewTypesDisplayed)
                .attachEntityName(entityName)
                .into(intent)
            return intent
        }

        @JvmStatic
        fun startActivity(context: Context, graphId: String, reviewTypesDisplayed: List<ReviewType>? = null, reviewType: ReviewType? = null, entityName: String?) {
            context.startActivity(getStartIntent(context, graphId, reviewTypesDisplayed, reviewType, entityName))
        }
    }

    private lateinit var graphId: String
    private lateinit var displayedReviewTypes: List<ReviewType>
    private var entityName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        val graphId = bundleManager.extractGraphId()
        // With no list in the extras, the tabs come from ReviewType.getDefaultReviewType, which is
        // told whether the user is logged in.
        val displayedReviewTypes = bundleManager.extractReviewTypeList() ?: ReviewType.getDefaultReviewType(MACLoginManager.isLoggedIn())
        val entityName = bundleManager.extractEntityName()
        // These fields are stored before super.onCreate because buildPager reads them, and
        // displayedReviewTypes is lateinit, so reading it unset would throw.
        this.displayedReviewTypes = displayedReviewTypes
        this.entityName = entityName

        // With no graph id the screen finishes at once and graphId stays unset; super.onCreate
        // still runs, as Android requires, and skips the pager since the screen is finishing.
        if (graphId == null) {
            finish()
            super.onCreate(savedInstanceState)
            return
        }
        this.graphId = graphId

        super.onCreate(savedInstanceState)

        val title = getString(R.string.reviews)
        setToolbarTitle(title)

        // This is read again after super so the pager exists. When a type was passed, the tab
        // whose item equals it becomes current, and the is-check keeps items that are not a
        // ReviewType from matching.
        bundleManager.extractReviewType()?.let { reviewType ->
            pager.delegatePager.currentItemPredicate = { item: Any ->
                item is ReviewType && item == reviewType
            }
        }
    }

    override val tabMode: Int
        get() = 1

    /**
     * The same extra seeds the pager, with PRESS as the type when none was passed.
     */
    override fun buildPager(binding: ViewPagerCommonBinding): ReviewTypePager =
        ReviewTypePager(binding, displayedReviewTypes, entityName, bundleManager.extractReviewType() ?: ReviewType.PRESS)

    override val startableParams: GraphIdConfig
        get() = GraphIdConfig(graphId)

}
