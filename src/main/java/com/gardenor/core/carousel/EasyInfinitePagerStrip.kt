/*
 * A pager strip that accepts only infinite adapters, checking the adapter each time it changes
 * before the base strip handles it.
 */
package com.gardenor.core.carousel

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2

@Deprecated("Use EasyPagerStrip directly, EasyStrippedAdapter directly conveys information to EasyPagerStrip")
class EasyInfinitePagerStrip @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : EasyPagerStrip(context, attrs, defStyleAttr) {

    override fun onAdapterChanged() {
        val adapter = viewPager?.adapter ?: viewPager2?.adapter
        // Throws IllegalArgumentException when neither pager holds an infinite adapter, including
        // when no adapter is set, since null fails both type checks.
        require(adapter is EasyInfinitePagerAdapter<*> || adapter is EasyInfinitePagerAdapter2<*>) { "Adapter should be an infinite adapter" }
        super.onAdapterChanged()
    }
}
