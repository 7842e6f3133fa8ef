/*
 * Collects key-value extras in one held Bundle and copies them to or from Activity intents,
 * Intents, Fragment arguments and SavedStateHandles. Each from() merges the source into the held
 * bundle, overwriting matching keys and ignoring a null source, then returns the subclass for
 * chaining. Each into() writes the held bundle onto the target.
 */
package com.gardenor.util.bundle

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import com.gardenor.util.parcel.putValue

/**
 * T is the concrete subclass, so the unchecked casts in from() let chained calls keep the subclass
 * type.
 */
abstract class BaseBundleManager<T : BaseBundleManager<T>> {

    var bundle = Bundle()
        internal set

    fun from(bundle: Bundle?): T {
        if (bundle != null) {
            this.bundle.putAll(bundle)
        }
        return this as T
    }

    fun into(bundle: Bundle) {
        bundle.putAll(this.bundle)
    }

    fun from(activity: Activity): T = from(activity.getBundle())
    fun into(activity: Activity) {
        activity.intent.putExtras(bundle)
    }

    private fun Activity?.getBundle() = this?.intent.getBundle()


    fun from(intent: Intent): T = from(intent.getBundle())
    fun into(intent: Intent) {
        intent.putExtras(bundle)
    }

    private fun Intent?.getBundle() = this?.extras


    fun from(fragment: Fragment): T = from(fragment.getBundle())
    fun into(fragment: Fragment) {
        var args = fragment.arguments
        // A fragment without arguments gets a new Bundle attached first, so the copied values are
        // kept.
        if (args == null) {
            args = Bundle()
            fragment.arguments = args
        }
        args.putAll(bundle)
    }

    private fun Fragment?.getBundle() = this?.arguments


    fun into(handle: SavedStateHandle) {
        // Copies key by key, so entries already in the handle under other keys stay.
        for (key in bundle.keySet()) {
            handle.set(key, bundle[key])
        }
    }

    /**
     * Adds the values from the given [SavedStateHandle] into the bundle.
     */
    fun from(handle: SavedStateHandle?): T {
        handle?.run {
            for (key in keys()) {
                bundle.putValue(key, handle.get<Any>(key))
            }
        }
        return this as T
    }
}
