package com.galbelix.archibien.base.extensions

import com.google.android.material.tabs.TabLayout

/**
 * All three callbacks stay abstract; implementors must override each.
 */
interface SimpleOnTabSelectedListener : TabLayout.OnTabSelectedListener {
    override fun onTabUnselected(tab: TabLayout.Tab?)
    override fun onTabReselected(tab: TabLayout.Tab?)
}
