package app.base.viewpager

import android.view.View
import com.galbelix.archibien.base.viewpager.adapter.ViewPagerAdapterDelegateMethods

/**
 * Both default to null, meaning no title and no custom view.
 */
fun ViewPagerAdapterDelegateMethods<*>.getPageTitle(item: Any, position: Int): CharSequence? = null
fun ViewPagerAdapterDelegateMethods<*>.getPageView(item: Any, position: Int): View? = null
