package com.gardenor.util.databinding

import android.view.View
import androidx.annotation.IdRes
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.gardenor.util.view.requireWindow

@PublishedApi
internal class DialogFragmentViewBindingProperty<DF : DialogFragment, T : ViewBinding>(
    bindingClass: Class<T>,
    @IdRes private val rootViewId: Int = 0
) : ReflectionViewBindingProperty<DF, T>(bindingClass) {

    /**
     * The view lifecycle owner clears the binding when the dialog fragment's view is destroyed;
     * if the fragment has no view, the fragment's own lifecycle is used.
     */
    override fun getLifecycleOwner(thisRef: DF): LifecycleOwner {
        return if (thisRef.view != null) thisRef.viewLifecycleOwner else thisRef
    }

    override fun getView(thisRef: DF): View {
        // requireDialog throws if no dialog exists yet.
        var view = thisRef.requireDialog().requireWindow().decorView
        // 0 means the decor view itself is the binding root.
        if (rootViewId != 0) view = ViewCompat.requireViewById(view, rootViewId)
        return view
    }
}
