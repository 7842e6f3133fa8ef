/*
 * Supplies the friends' review tab of a review pager. For the FOLLOWEES type it makes a
 * FolloweeReviewListFullFragment and gives it arguments built from entityId. It also draws a
 * chip-style tab titled with the friends' reviews string.
 */
package com.galbelix.archibien.app.reviewlist.adapter

import android.content.Context
import android.os.Bundle
import android.view.View

import com.galbelix.archibien.R
import com.galbelix.archibien.app.review.model.ReviewType
import com.galbelix.archibien.app.reviewlist.fragment.FolloweeReviewListFullFragment
import com.galbelix.archibien.base.extensions.autobind
import com.galbelix.archibien.base.extensions.layoutInflater
import com.galbelix.archibien.base.viewmodel.CustomTabVM
import com.galbelix.archibien.base.viewpager.adapter.ViewPagerAdapterDelegate
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.common.model.ChipTab
import com.galbelix.archibien.databinding.ViewCustomTabsBinding

class FolloweeReviewListAdapter(context: Context, var entityId: String) : ViewPagerAdapterDelegate<ReviewType>(context) {

    override fun createFragment(): FolloweeReviewListFullFragment {
        return FolloweeReviewListFullFragment()
    }

    override fun getFragmentArguments(item: ReviewType): Bundle {
        // The item is ignored, so every page from this delegate gets the same arguments, keyed
        // only by entityId.
        return FolloweeReviewListFullFragment.getArguments(entityId)
    }

    override fun getPageTitle(item: ReviewType, position: Int): CharSequence {
        return context.getString(R.string.reviews_friends_title)
    }

    override fun isHandlingSafely(item: ReviewType, position: Int): Boolean {
        // Returns true only for FOLLOWEES, which marks this delegate as the one that handles that
        // type.
        return ReviewType.FOLLOWEES == item
    }

    override fun getTabCustomView(item: ReviewType, position: Int): View? {
        val vm = CustomTabVM<ChipTab>()

        val binding = ViewCustomTabsBinding.inflate(context.layoutInflater())
        val tab = ChipTab()
        tab.title = getPageTitle(item, position).toString()
        vm.start(SingleJustConfig(tab))
        binding.autobind(vm)
        // Forces the bindings to run now, so the returned view already shows its title instead of
        // waiting for the next frame.
        binding.executePendingBindings()

        return binding.root
    }

}
