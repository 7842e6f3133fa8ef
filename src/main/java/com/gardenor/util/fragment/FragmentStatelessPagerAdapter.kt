package com.gardenor.util.fragment

import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import java.lang.ref.WeakReference

/**
   A [FragmentStatePagerAdapter] for stateless fragments. (Fragments that don't have save state data.)
   Warning: /!\ This will remove all fragments and recreate them every time the adapter is notified about a changes/ /!\
 */
@Deprecated("Use ViewPager2")
abstract class FragmentStatelessPagerAdapter(
    private val fragmentManager: FragmentManager
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Weak references keep this map from holding a fragment alive; a lookup can yield null once
     * the fragment is collected.
     */
    val fragments = SparseArray<WeakReference<Fragment>>()

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        val fragment = fragments.get(position)?.get()
        // A fragment without an activity is skipped, so its entry stays until collected.
        if (fragment != null && fragment.activity != null) {
            fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
            // Runs the removal at once, before super.destroyItem starts its own transaction for
            // the same fragment.
            fragmentManager.executePendingTransactions()
            fragments.get(position).clear()
            fragments.delete(position)
        }
        super.destroyItem(container, position, obj)
    }

    fun getFragment(position: Int): Fragment? = fragments.get(position)?.get()

    override fun instantiateItem(container: ViewGroup, position: Int): Any =
        super.instantiateItem(container, position).also { if (it is Fragment) fragments.put(position, WeakReference(it)) }

    /**
     * Makes every data change destroy and recreate all pages.
     */
    override fun getItemPosition(obj: Any) = POSITION_NONE
}
