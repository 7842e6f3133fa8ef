/*
 * Binds a fragment's binding to its current view and uses the view lifecycle, so the cache clears
 * when the view is destroyed and a recreated view gets a fresh binding.
 */
package com.gardenor.util.databinding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.PublishedApi

@PublishedApi
internal class FragmentViewBindingProperty<F : Fragment, T : ViewBinding>(
    bindingClass: Class<T>
) : ReflectionViewBindingProperty<F, T>(bindingClass) {

    override fun getLifecycleOwner(thisRef: F): LifecycleOwner {
        return thisRef.viewLifecycleOwner
    }

    override fun getView(thisRef: F): View {
        return thisRef.requireView()
    }
}
