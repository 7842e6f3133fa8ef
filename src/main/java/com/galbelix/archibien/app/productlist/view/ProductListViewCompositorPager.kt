/*
 * Sets up a product pager for one work. ProductTabVM supplies the tab configs, DVD and VOD pager
 * adapters render the pages, and the tab layout is bound to the pager and shown.
 */
package com.galbelix.archibien.app.productlist.view

import com.galbelix.archibien.app.productlist.adapter.ProductDVDPagerAdapter
import com.galbelix.archibien.app.productlist.adapter.ProductVODPagerAdapter
import com.galbelix.archibien.base.viewpager.BaseViewCompositorPager
import com.galbelix.archibien.common.config.ProductTabOeuvre
import com.galbelix.archibien.databinding.ViewPagerCommonBinding

class ProductListViewCompositorPager(
    binding: ViewPagerCommonBinding
) : BaseViewCompositorPager<ProductTabOeuvre>(binding) {

    override fun createViewStartable(
        params: ProductTabOeuvre
    ) {
        super.createViewStartable(params)

        // The tab VM uses the same params, so the tabs reflect whether this work has VOD or DVD
        // products.
        addVM(retrieveVM(ProductTabVM::class, params))

        addAdapter(ProductDVDPagerAdapter(ctx))
        addAdapter(ProductVODPagerAdapter(ctx))

        delegatePager.tabLayout = binding.viewPagerTablayout
        binding.viewPagerTablayout.setupWithViewPager(delegatePager)
        setTabLayoutVisibility(true)
        // Keeps up to three pages on each side of the current page alive.
        binding.viewPagerPager.offscreenPageLimit = 3
    }
}
