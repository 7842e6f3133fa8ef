/*
 * Supplies the pager with a single user-reviews page. For ReviewType.USER items it creates a
 * UserReviewListFullFragment and fills its arguments from entityId and entityName. It titles the
 * tab from a string resource and builds a custom chip view for that tab.
 */
package com.galbelix.archibien.app.reviewlist.adapter

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.galbelix.archibien.R
import com.galbelix.archibien.app.review.model.ReviewType
import com.galbelix.archibien.app.reviewlist.fragment.UserReviewListFullFragment
import com.galbelix.archibien.base.extensions.autobind
import com.galbelix.archibien.base.extensions.layoutInflater
import com.galbelix.archibien.base.viewmodel.CustomTabVM
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.galbelix.archibien.base.viewpager.adapter.ViewPagerAdapterDelegate
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.common.model.ChipTab
import com.galbelix.archibien.databinding.ViewCustomTabsBinding

class UserReviewListAdapter(
	context: Context,
	var entityId: String,
	val entityName: String?
) : ViewPagerAdapterDelegate<ReviewType>(context) {

	override fun createFragment(): UserReviewListFullFragment {
		return UserReviewListFullFragment()
	}

	override fun getFragmentArguments(item: ReviewType): Bundle {
		// Arguments come only from entityId and entityName, not from the item. Because entityId is
		// a var read at call time, changing it affects fragments created after the change.
		return UserReviewListFullFragment.getArguments(entityId, entityName)
	}

	override fun getPageTitle(item: ReviewType, position: Int): CharSequence? {
		return context.getString(R.string.reviews_user_title)
	}

	override fun getTabCustomView(item: ReviewType, position: Int): View? {
		//custom view
		val vm = CustomTabVM<ChipTab>()
		val binding: ViewDataBinding = ViewCustomTabsBinding.inflate(context.layoutInflater())

		//construct
		val tab = ChipTab()
		tab.title = getPageTitle(item, position).toString()
		// The view model is started with a config holding just this one tab, before binding, so
		// the bound layout has the title to show.
		vm.start(SingleJustConfig(tab))

		//bind
		binding.autobind(vm)
		// Flushes pending bindings now so the returned root already shows the title, rather than
		// waiting for the next frame.
		binding.executePendingBindings()

		return binding.root
	}

	/**
	 * Identity check on the enum: this delegate claims only USER items and returns false for every
	 * other ReviewType.
	 */
	override fun isHandlingSafely(item: ReviewType, position: Int): Boolean =
		item === ReviewType.USER
}
