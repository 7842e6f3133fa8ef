/*
 * Hosts a pager of review types for one entity. createView reads the review-type list, entity name
 * and selected type from the arguments, falling back to the login-dependent default list and to
 * PRESS. It then builds a ReviewTypePager over the inflated pager binding. getArguments writes
 * these keys together with the graph id, which getParams reads back.
 */
package com.galbelix.archibien.app.reviewlist.fragment

import android.view.LayoutInflater
import android.view.ViewGroup

import com.galbelix.archibien.R
import com.galbelix.archibien.app.review.model.ReviewType
import com.galbelix.archibien.app.reviewlist.view.ReviewTypePager
import com.galbelix.archibien.base.fragment.BaseViewFragment
import com.galbelix.archibien.base.network.login.MACLoginManager
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.common.config.GraphIdConfig
import com.galbelix.archibien.databinding.ViewPagerCommonBinding

class ReviewPagerFragment :
    BaseViewFragment<ReviewTypePager, GraphIdConfig>() {

    private lateinit var displayedReviewTypes: List<ReviewType>
    private var entityName: String? = null

    /**
     * While the field is null, the getter returns the reviews string.
     */
    override var viewTitle: String? = null
        get() = field ?: getString(R.string.reviews)

    override fun onDestroy() {
        super.onDestroy()
        // Runs after the base teardown; the safe call skips removal when there is no base view.
        baseView?.removeWriteCommentButton()
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): ReviewTypePager {
        displayedReviewTypes =
            bundleManager.extractReviewTypeList()
                ?: ReviewType.getDefaultReviewType(MACLoginManager.isLoggedIn())
        entityName = bundleManager.extractEntityName()
        val selectedReviewType = bundleManager.extractReviewType() ?: ReviewType.PRESS
        return ViewPagerCommonBinding.inflate(
            inflater,
            container,
            false
        ).let {
            ReviewTypePager(
                it,
                displayedReviewTypes,
                entityName,
                selectedReviewType
            )
        }.apply {
            // Only an explicitly stored review type installs the current-item predicate; with none
            // stored, the pager gets PRESS as its selected type but no predicate.
            bundleManager.extractReviewType()?.let { reviewType ->
                delegatePager.currentItemPredicate = {
                    it is ReviewType && it == reviewType
                }
            }
        }
    }

    override fun getParams() = GraphIdConfig(
        BundleManager().from(this).extractGraphId()!!
    )

    companion object {
        fun getArguments(
            item: String,
            reviewTypesDisplayed: List<ReviewType>? = null,
            reviewType: ReviewType? = null,
            entityName: String?
        ) = BundleManager().apply {
            attachGraphId(item)
            attachReviewTypeList(reviewTypesDisplayed)
            attachReviewType(reviewType)
            attachEntityName(entityName)
        }.bundle
    }
}
