/*
 * Reads from the delegate must happen on the main thread. The first read caches the binding and
 * registers an observer that, on destroy, passes it to the owner if the owner is a BindingCleaner.
 * The observer then drops the cache, so the next read binds again.
 */
package com.gardenor.util.databinding

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.gardenor.util.thread.isInMainThread
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

abstract class ViewBindingProperty<R, T : ViewBinding> : ReadOnlyProperty<R, T> {

    private var viewBinding: T? = null

    private val cleaner = Cleaner()

    override fun getValue(thisRef: R, property: KProperty<*>): T {
        check(isInMainThread()) { "Current thread is not the main thread" }
        return viewBinding ?: run {
            val lifecycle = getLifecycleOwner(thisRef).lifecycle
            // A destroyed owner cannot clear the cache again, so its binding is not cached.
            if (lifecycle.currentState == Lifecycle.State.DESTROYED) return bindView(thisRef)
            // Set on every new cache, so owners that are not cleaners get no callback.
            cleaner.cleanable = thisRef as? BindingCleaner<T>
            lifecycle.addObserver(cleaner)
            bindView(thisRef).also { viewBinding = it }
        }
    }

    abstract fun getLifecycleOwner(thisRef: R): LifecycleOwner

    abstract fun bindView(thisRef: R): T

    inner class Cleaner : DefaultLifecycleObserver {

        var cleanable: BindingCleaner<T>? = null

        override fun onDestroy(owner: LifecycleOwner) {
            // Removed first, so each registration fires only once.
            owner.lifecycle.removeObserver(this)
            cleanable?.onDestroyBinding(requireNotNull(viewBinding))
            cleanable = null
            // Cleared after the callback, so the cleaner still receives the binding.
            viewBinding = null
        }
    }
}
