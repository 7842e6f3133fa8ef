/*
 * ViewPager delegate for the showtime tab. It accepts only ProductTabConfig items whose productTab
 * is SHOWTIME and titles that page with the theater string. Its ProductListShowtimeFragment gets
 * arguments built from the config's graphId.
 */
package com.galbelix.archibien.app.productlist.adapter

import android.content.Context
import android.os.Bundle
import com.galbelix.archibien.R
import com.galbelix.archibien.app.product.model.ProductTab
import com.galbelix.archibien.app.productlist.fragment.ProductListShowtimeFragment
import com.galbelix.archibien.base.fragment.BaseViewFragment
import com.galbelix.archibien.base.viewpager.adapter.ViewPagerAdapterDelegate
import com.galbelix.archibien.common.config.ProductTabConfig

open class ProductShowtimePagerAdapter(context: Context) : ViewPagerAdapterDelegate<ProductTabConfig>(context) {
    /**
     * Returns false for every tab other than SHOWTIME, so this delegate does not handle those
     * pages.
     */
    override fun isHandlingSafely(item: ProductTabConfig, position: Int): Boolean {
        return ProductTab.SHOWTIME == item.productTab
    }

    /**
     * The title depends on neither item nor position, so every page this delegate handles is
     * labelled the same.
     */
    override fun getPageTitle(item: ProductTabConfig, position: Int): CharSequence? {
        return context.getString(R.string.theater)
    }

    override fun createFragment(): BaseViewFragment<*, *> {
        return ProductListShowtimeFragment()
    }

    override fun getFragmentArguments(item: ProductTabConfig): Bundle {
        return ProductListShowtimeFragment.getArguments(item.graphId)
    }
}
