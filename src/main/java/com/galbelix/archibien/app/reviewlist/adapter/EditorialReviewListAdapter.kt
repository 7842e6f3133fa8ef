/*
 * Supplies the view pager page for editorial reviews. It handles only ReviewType.EDITORIAL and
 * gives the page a fixed string resource as its title. It creates an
 * EditorialReviewListFullFragment whose arguments carry entityId.
 */
package com.galbelix.archibien.app.reviewlist.adapter

import android.content.Context
import android.os.Bundle
import com.galbelix.archibien.R
import com.galbelix.archibien.app.review.model.ReviewType
import com.galbelix.archibien.app.reviewlist.fragment.EditorialReviewListFullFragment
import com.galbelix.archibien.base.viewpager.adapter.ViewPagerAdapterDelegate

class EditorialReviewListAdapter(context: Context, var entityId: String) : ViewPagerAdapterDelegate<ReviewType>(context) {

    override fun getPageTitle(item: ReviewType, position: Int): CharSequence? {
        return context.getString(R.string.MOVIE_review_editorial)
    }

    override fun isHandlingSafely(item: ReviewType, position: Int): Boolean = ReviewType.EDITORIAL == item

    override fun createFragment(): EditorialReviewListFullFragment {
        return EditorialReviewListFullFragment()
    }

    /**
     * The item is ignored, so every page built here points at the current entityId, which can be
     * changed through the public var.
     */
    override fun getFragmentArguments(item: ReviewType): Bundle {
        return EditorialReviewListFullFragment.getArguments(entityId)
    }
}
