/*
 * Helpers for creating fragments with argument bundles, running add, remove and replace
 * transactions, and showing dialog fragments, plus a property delegate that reads fragment
 * arguments. The FragmentManager extensions do the work: each opens one transaction, applies its
 * change and optional extra actions, then commits. The FragmentActivity versions forward to
 * supportFragmentManager, and the Fragment versions forward to childFragmentManager. Dialog
 * helpers build the dialog through fragment(), so every dialog gets its bundle before it is shown.
 */
@file:JvmName("FragmentUtil")

package com.gardenor.util.fragment

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * The returned delegate stores only the key and reads the Fragment's arguments on every access.
 */
fun <T : Any> argument(name: String? = null): ReadOnlyProperty<Fragment, T?> =
    ArgumentDelegate<T>(name)

/**
 * newInstance works by reflection, so F needs a public no-argument constructor, and the bundle is
 * attached before the caller receives the fragment.
 */
inline fun <reified F : Fragment> fragment(bundle: Bundle) = F::class.java.newInstance().apply {
    arguments = bundle
}

inline fun FragmentManager.addFragment(
    fragment: Fragment, @IdRes containerId: Int, tag: String? = null,
    otherActions: (FragmentTransaction) -> Unit = {}
) {
    // otherActions runs after add on the same transaction, so animations or a back-stack entry it
    // sets are committed together with the add; commit schedules the change rather than running it
    // at once.
    beginTransaction()
        .also { fragTransaction ->
            with(fragTransaction) {
                add(containerId, fragment, tag)
                otherActions(fragTransaction)
            }
        }.commit()
}

inline fun FragmentManager.removeFragment(
    fragment: Fragment, otherActions: (FragmentTransaction) -> Unit = {}
) {
    beginTransaction()
        .also { fragTransaction ->
            with(fragTransaction) {
                remove(fragment)
                otherActions(fragTransaction)
            }
        }.commit()
}

inline fun FragmentManager.replaceFragment(
    fragment: Fragment, @IdRes containerId: Int, tag: String? = null,
    otherActions: (FragmentTransaction) -> Unit = {}
) {
    beginTransaction()
        .also { fragTransaction ->
            with(fragTransaction) {
                replace(containerId, fragment, tag)
                otherActions(fragTransaction)
            }

        }.commit()
}

/**
 * With the default, the dialog gets a fresh empty Bundle, and it is shown on this manager.
 */
inline fun <reified DF : DialogFragment> FragmentManager.showDialogFragment(
    bundle: Bundle = Bundle(), tag: String? = null
) {
    fragment<DF>(bundle).show(this, tag)
}

/**
 * action runs with the transaction as receiver, and a single commit follows it.
 */
inline fun FragmentManager.transaction(action: FragmentTransaction.() -> Unit) {
    beginTransaction().apply {
        action()
    }.commit()
}

inline fun <reified DF : DialogFragment> FragmentActivity.showDialogFragment(
    bundle: Bundle = Bundle(), tag: String? = null
) {
    supportFragmentManager.showDialogFragment<DF>(bundle, tag)
}

inline fun FragmentActivity.addFragment(
    fragment: Fragment, @IdRes containerId: Int, tag: String? = null,
    otherActions: (FragmentTransaction) -> Unit = {}
) {
    supportFragmentManager.addFragment(fragment, containerId, tag, otherActions)
}

inline fun FragmentActivity.removeFragment(
    fragment: Fragment, otherActions: (FragmentTransaction) -> Unit = {}
) {
    supportFragmentManager.removeFragment(fragment, otherActions)
}

inline fun FragmentActivity.replaceFragment(
    fragment: Fragment, @IdRes containerId: Int, tag: String? = null,
    otherActions: (FragmentTransaction) -> Unit = {}
) {
    supportFragmentManager.replaceFragment(fragment, containerId, tag, otherActions)
}

inline fun <reified DF : DialogFragment> Fragment.showDialogFragment(
    bundle: Bundle = Bundle(), tag: String? = null
) {
    childFragmentManager.showDialogFragment<DF>(bundle, tag)
}

/**
 * Using childFragmentManager means containerId is resolved within this fragment's own view
 * hierarchy, not the activity's.
 */
inline fun Fragment.addFragment(
    fragment: Fragment, @IdRes containerId: Int, tag: String? = null,
    otherActions: (FragmentTransaction) -> Unit = {}
) {
    childFragmentManager.addFragment(fragment, containerId, tag, otherActions)
}

inline fun Fragment.removeFragment(
    fragment: Fragment, otherActions: (FragmentTransaction) -> Unit = {}
) {
    childFragmentManager.removeFragment(fragment, otherActions)
}

inline fun Fragment.replaceFragment(
    fragment: Fragment, @IdRes containerId: Int, tag: String? = null,
    otherActions: (FragmentTransaction) -> Unit = {}
) {
    childFragmentManager.replaceFragment(fragment, containerId, tag, otherActions)
}

/**
 * Delegate to access argument from a bundle as a property
 *
 * ```
 * // Separate the property name from argument key
 * val foo by argument<Int>("argument.key")
 *
 * // Use property name as argument key
 * val bar by argument<Boolean>() // will be the "bar" argument
 * ```
 *
 * @property name Name of the argument can be set explicitly or default to the property name
 */
private class ArgumentDelegate<T : Any>(private val name: String? = null) : ReadOnlyProperty<Fragment, T?> {

    /**
     * The key is looked up on each read; a missing arguments bundle or an absent key gives null.
     */
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T? =
        thisRef.arguments?.get(name ?: property.name) as T?
}
