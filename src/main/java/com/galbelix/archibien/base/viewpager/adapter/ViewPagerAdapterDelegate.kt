/*
 * Maps an item of type D to a page fragment: createView returns createFragment, and bind fills
 * that fragment's arguments from getFragmentArguments plus the list position. It then records the
 * fragment and calls onFragmentBind. Page title and tab view come from the null-returning hooks of
 * ViewPagerAdapterDelegateMethods unless overridden.
 */
package com.galbelix.archibien.base.viewpager.adapter

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import com.galbelix.archibien.base.fragment.BaseViewFragment
import com.galbelix.archibien.base.list.adapter.TypeSafeAdapterDelegate
import com.galbelix.archibien.base.util.BundleManager

abstract class ViewPagerAdapterDelegate<in D>(val context: Context) :
    TypeSafeAdapterDelegate<D, BaseViewFragment<*, *>>(), ViewPagerAdapterDelegateMethods<D> {

    override val inferredMethod: TypeSafeAdapterDelegate.MethodSignature =
        TypeSafeAdapterDelegate.MethodSignature("getFragmentArguments", 1, 0)

    final override fun bind(view: BaseViewFragment<*, *>, item: D, position: Int, isSelectable: Boolean, isSelected: Boolean) {
        // Assigning a new Bundle replaces any arguments the fragment already carried.
        view.arguments = BundleManager().from(getFragmentArguments(item)).attachListPosition(position).bundle
        fragment = view
        onFragmentBind?.invoke(view)
    }

    abstract fun createFragment(): BaseViewFragment<*,*>

    final override fun createView(parent: ViewGroup): BaseViewFragment<*, *> {
        return createFragment()
    }

    abstract fun getFragmentArguments(item: D): Bundle

    /**
     * Holds only the most recently bound fragment; each bind overwrites it.
     */
    var fragment: BaseViewFragment<*, *>? = null
        private set

    var onFragmentBind: ((BaseViewFragment<*, *>) -> Unit)? = null
}
