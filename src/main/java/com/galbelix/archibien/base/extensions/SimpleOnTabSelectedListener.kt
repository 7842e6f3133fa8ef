package com.galbelix.archibien.base.extensions

import com.google.android.material.tabs.TabLayout

/**
 * Unselect and reselect default to doing nothing; onTabSelected stays abstract.
 */
interface SimpleOnTabSelectedListener : TabLayout.OnTabSelectedListener {
    override fun onTabUnselected(tab: TabLayout.Tab?) {}
    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
