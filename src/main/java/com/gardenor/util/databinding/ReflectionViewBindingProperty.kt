/*
 * Creates bindings by reflectively calling the binding class's static bind method on the view each
 * subclass returns. Subclasses also choose the lifecycle.
 */
package com.gardenor.util.databinding

import android.view.View
import androidx.viewbinding.ViewBinding
import com.gardenor.util.primitives.requireMethod

internal abstract class ReflectionViewBindingProperty<R, T : ViewBinding>(
    private val bindingClass: Class<T>
) : ViewBindingProperty<R, T>() {

    override fun bindView(thisRef: R): T {
        // Calls the generated static bind(View) of the binding class
        return bindingClass.requireMethod("bind", View::class.java).invoke(null, getView(thisRef)) as T
    }

    /**
     * The view passed to bind, which must match the binding's layout root.
     */
    abstract fun getView(thisRef: R): View
}
