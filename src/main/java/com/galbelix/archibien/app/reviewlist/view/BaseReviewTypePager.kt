/*
 * Hosts a tabbed pager of press, user and followee review lists for one entity, and a floating
 * "write review" button placed in the coordinator layout of the host activity. createViewStartable
 * registers the three adapters in that order, adds the review-type view model and attaches the
 * tabs. It then hides the button and tags the opening page for GA4. A page-change listener tags
 * each later page and shows the button only away from the press tab.
 */
package com.galbelix.archibien.app.reviewlist.view

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.galbelix.archibien.R
import com.galbelix.archibien.app.login.fragment.LoginBottomSheetFragment
import com.galbelix.archibien.app.review.activity.WriteCriticActivity
import com.galbelix.archibien.app.review.model.ReviewType
import com.galbelix.archibien.app.reviewlist.adapter.FolloweeReviewListAdapter
import com.galbelix.archibien.app.reviewlist.adapter.PressReviewListAdapter
import com.galbelix.archibien.app.reviewlist.adapter.UserReviewListAdapter
import com.galbelix.archibien.app.reviewlist.viewmodel.ReviewTypeVM
import com.galbelix.archibien.base.activities.CoordinatorActivity
import com.galbelix.archibien.base.extensions.layoutInflater
import com.galbelix.archibien.base.model.metainfo.GA4Tagger
import com.galbelix.archibien.base.network.MetaInfoRequester
import com.galbelix.archibien.base.network.login.MACLoginManager
import com.galbelix.archibien.base.network.model.EntityIdentifier
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.viewpager.BaseViewCompositorPager
import com.galbelix.archibien.common.config.GraphIdConfig
import com.galbelix.archibien.common.config.ReviewTypeConfig
import com.galbelix.archibien.databinding.ViewPagerCommonBinding
import com.galbelix.archibien.databinding.WidgetFabBinding
import com.gardenor.util.context.toAppCompatActivity

/**
 * GA4 tagging
 */
open class BaseReviewTypePager(
        binding: ViewPagerCommonBinding,
        private val displayedReviewTypes: List<ReviewType>,
        val entityName: String?,
        val selectedReview: ReviewType
) : BaseViewCompositorPager<GraphIdConfig>(binding) {

    /**
     * Stays null unless the host is a CoordinatorActivity, so every later fabBinding?. call does
     * nothing in other hosts.
     */
    private var fabBinding: WidgetFabBinding? = null

    // region write review fab button
    fun addWriteCommentButton() =
            if (activity is CoordinatorActivity<*>) {
                // attachToRoot is true, so the button is added straight into the activity's
                // coordinator layout rather than into this pager's own views.
                fabBinding = WidgetFabBinding.inflate(
                        ctx.layoutInflater(),
                        (activity as CoordinatorActivity<*>).activityBinding.coordinatorLayout,
                        true)
                fabBinding?.fab?.setImageResource(R.drawable.ic_edit)
                fabBinding?.fab?.setOnClickListener {
                    // The legacy id is worked out from the graph id when the button is clicked,
                    // not when it is set up.
                    val entityId = EntityIdentifier(startableParams.graphId).legacyId
                    // Logged-out users get the login bottom sheet, whose callback opens the review
                    // writer after login. Logged-in users go straight to the writer.
                    if (MACLoginManager.isLoggedIn().not()) LoginBottomSheetFragment.newInstance {
                        WriteCriticActivity.startActivity(ctx, entityId, true)
                    }
                            .show(ctx.toAppCompatActivity()!!.supportFragmentManager, LoginBottomSheetFragment::class.simpleName)
                    else WriteCriticActivity.startActivity(ctx, entityId, true)
                }
            } else {
            }


    /**
     * Detaches the inflated button root from the same coordinator layout it was added to.
     */
    fun removeWriteCommentButton() {
        (activity as CoordinatorActivity<*>)
                .activityBinding.coordinatorLayout.removeView(fabBinding?.root)
    }

    /**
     * The adapter order fixes the page indices that onPageSelected relies on: 0 is press, 1 is
     * user and 2 is followees.
     */
    override fun createViewStartable(params: GraphIdConfig) {
        super.createViewStartable(params)
        addAdapter(PressReviewListAdapter(ctx, params.graphId))
        addAdapter(UserReviewListAdapter(ctx, params.graphId, entityName))
        addAdapter(FolloweeReviewListAdapter(ctx, params.graphId))
        // The view model gets the same graph id plus the list of review types to display.
        addVM(retrieveVM(ReviewTypeVM::class,
                params = ReviewTypeConfig(params.graphId, displayedReviewTypes)))

        addWriteCommentButton()
        // The button starts hidden and only appears once onPageSelected reports a non-press page.
        fabBinding?.root?.visibility = View.GONE
        delegatePager.tabLayout = binding.viewPagerTablayout
        binding.viewPagerTablayout.setupWithViewPager(delegatePager)

        setTabLayoutVisibility(true)
        // The page-change listener is added below, so the opening page is tagged here. Only the
        // press case has a tag at creation.
        if (selectedReview == ReviewType.PRESS)
            TaggingModule(MetaInfoRequester.metaInfo(params.graphId)).tag(
                    GA4Tagger("critics/press")
            )


        // review type change
        delegatePager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                // Maps each page index to its GA4 screen name. An index outside 0 to 2 gets no
                // tag.
                if (position == 0) TaggingModule(MetaInfoRequester.metaInfo(params.graphId)).tag(
                        GA4Tagger("critics/press")
                )
                if (position == 1) TaggingModule(MetaInfoRequester.metaInfo(params.graphId)).tag(
                        GA4Tagger("critics/user")
                )
                if (position == 2) TaggingModule(MetaInfoRequester.metaInfo(params.graphId)).tag(
                        GA4Tagger("critics/friends")
                )
                // For example, selecting page 1 (user reviews) shows the button, and going back to
                // page 0 hides it again.
                fabBinding?.root?.visibility = if (position == 0) View.GONE else View.VISIBLE
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

    }

}
