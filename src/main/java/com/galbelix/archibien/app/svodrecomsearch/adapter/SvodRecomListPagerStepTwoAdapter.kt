/*
 * Supplies the view pager page for step two of the SVOD recommendation flow. It creates a new
 * SvodRecomStepTwoFragment for each page, shows the item string itself as the tab title, and
 * builds arguments without using the item.
 */
package com.galbelix.archibien.app.svodrecomsearch.adapter

import android.content.Context
import android.os.Bundle
import com.galbelix.archibien.R
import com.galbelix.archibien.app.svodrecomsearch.fragment.SvodRecomStepTwoFragment
import com.galbelix.archibien.base.fragment.BaseViewFragment
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.base.viewpager.adapter.ViewPagerAdapterDelegate

class SvodRecomListPagerStepTwoAdapter(
    context: Context
) : ViewPagerAdapterDelegate<String>(context) {
    override fun createFragment(): BaseViewFragment<*, *> {
        return SvodRecomStepTwoFragment()
    }

    override fun getPageTitle(item: String, position: Int): CharSequence {
        return item
    }

    override fun getFragmentArguments(item: String): Bundle {
        return BundleManager().bundle
    }

    /**
     * Accepts an item only when it equals the step-two title resource in the current locale, so
     * titles must come from that same string resource to match.
     */
    override fun isHandlingSafely(item: String, position: Int): Boolean {
        return item == context.getString(R.string.svodReco_stepTwo_title)
    }
}
