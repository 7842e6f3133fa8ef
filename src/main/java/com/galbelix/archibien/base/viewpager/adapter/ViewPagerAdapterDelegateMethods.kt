package com.galbelix.archibien.base.viewpager.adapter

import android.view.View

/**
 * Hooks take the item and its position; null means no title or no custom tab view.
 */
interface ViewPagerAdapterDelegateMethods<in D> {
    /**
     * Set the title of the page
     * Default returns null
     */
    fun getPageTitle(item: D, position: Int): CharSequence? = null
    /**
     * Set the custom views of the page
     * Default returns null
     */
    fun getTabCustomView(item: D, position: Int): View? = null
}
