/*
 * Supplies the DVD page to a view pager. It takes only tab configs whose product tab is DVD. For
 * those it creates a DVD product list fragment whose arguments come from the config's graph id,
 * and builds a custom tab view titled with the DVD string resource. The title does not depend on
 * the item or position. getTabCustomView reads it through getPageTitle, so a change to one shows
 * up in both.
 */
package com.galbelix.archibien.app.productlist.adapter

import android.content.Context
import android.os.Bundle
import android.view.View
import com.galbelix.archibien.R
import com.galbelix.archibien.app.product.model.ProductTab
import com.galbelix.archibien.app.productlist.fragment.ProductListDVDFragment
import com.galbelix.archibien.base.extensions.autobind
import com.galbelix.archibien.base.extensions.layoutInflater
import com.galbelix.archibien.base.fragment.BaseViewFragment
import com.galbelix.archibien.base.viewmodel.CustomTabVM
import com.galbelix.archibien.base.viewpager.adapter.ViewPagerAdapterDelegate
import com.galbelix.archibien.common.config.ProductTabConfig
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.common.model.ChipTab
import com.galbelix.archibien.databinding.ViewCustomTabsBinding

open class ProductDVDPagerAdapter(context: Context) : ViewPagerAdapterDelegate<ProductTabConfig>(context) {

    /**
     * Creates the DVD product list fragment.
     */
    override fun createFragment(): BaseViewFragment<*, *> {
        return ProductListDVDFragment()
    }

    /**
     * Builds the fragment arguments from the tab's graph id.
     */
    override fun getFragmentArguments(item: ProductTabConfig): Bundle {
        return ProductListDVDFragment.getArguments(item.graphId)
    }

    /**
     * Title of the DVD tab.
     */
    override fun getPageTitle(item: ProductTabConfig, position: Int): CharSequence? {
        return context.getString(R.string.dvd)
    }

    /**
     * Builds the custom tab view showing the page title.
     */
    override fun getTabCustomView(item: ProductTabConfig, position: Int): View? {
        val vm = CustomTabVM<ChipTab>()
        val binding = ViewCustomTabsBinding.inflate(context.layoutInflater())
        val tab = ChipTab()
        // The title is nullable in the signature, and Kotlin's toString on null gives the text
        // "null". This override always returns a string.
        tab.title = getPageTitle(item, position).toString()
        vm.start(SingleJustConfig(tab))
        binding.autobind(vm)
        // Pending bindings run at once, so the returned root already shows the title before a tab
        // holds it.
        binding.executePendingBindings()
        return (binding).root
    }

    override fun isHandlingSafely(item: ProductTabConfig, position: Int): Boolean {
        // Kotlin's == handles null, so a missing or non-DVD product tab gives false and this
        // delegate declines the item.
        return ProductTab.DVD == item.productTab
    }

}
