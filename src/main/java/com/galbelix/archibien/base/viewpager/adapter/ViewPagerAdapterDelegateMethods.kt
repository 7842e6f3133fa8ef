package com.galbelix.archibien.base.viewpager.adapter

import android.view.View

/**
 * Hooks take the item as receiver; null means no title or no custom tab view.
 */
interface ViewPagerAdapterDelegateMethods<in D> {
    /**
     * Set the title of the page
     * Default returns null
     */
    fun D.getPageTitle(position: Int): CharSequence? = null
    /**
     * Set the custom views of the page
     * Default returns null
     */
    fun D.getTabCustomView(position: Int): View? = null
}
