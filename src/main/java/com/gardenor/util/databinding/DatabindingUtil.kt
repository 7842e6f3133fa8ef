/*
 * Holds helpers that replace a listener tracked on a view under an id. It also holds factories
 * that create lazily bound, lifecycle-cleared binding delegates for activities, fragments and
 * dialog fragments.
 */
package com.gardenor.util.databinding

import android.view.View
import androidx.activity.ComponentActivity
import androidx.annotation.IdRes
import androidx.databinding.adapters.ListenerUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty

/**
 * ListenerUtil.trackListener stores the new listener under idRes and returns the previous one.
 * That previous listener is removed before the new one is added, so passing null only removes it.
 */
inline fun <A, L, reified AR, reified RR> A.addAndTrack(view: View, listener: L?, @IdRes idRes: Int, addAction: A.(listener: L) -> AR, removeAction: A.(listener: L) -> RR) {
    val oldListener = ListenerUtil.trackListener(view, listener, idRes)
    if (oldListener != null) removeAction(oldListener)
    if (listener != null) addAction(listener)
}

/**
 * Same as above, with the view itself as the receiver.
 */
inline fun <reified V : View, reified L, reified AR, reified RR> V.addAndTrack(listener: L?, @IdRes idRes: Int, addAction: V.(listener: L) -> AR, removeAction: V.(listener: L) -> RR) {
    val oldListener = ListenerUtil.trackListener(this, listener, idRes)
    if (oldListener != null) removeAction(oldListener)
    if (listener != null) addAction(listener)
}

inline fun <A : ComponentActivity, reified T : ViewBinding> A.viewBinding(@IdRes rootViewId: Int): ReadOnlyProperty<A, T> = ActivityViewBindingProperty<A, T>(
    T::class.java,
    rootViewId
)

inline fun <F : Fragment, reified T : ViewBinding> F.viewBinding(): ReadOnlyProperty<F, T> = FragmentViewBindingProperty<F, T>(
    T::class.java
)

/**
 * With the default rootViewId of 0, the dialog window's decor view itself is bound.
 */
inline fun <DF : DialogFragment, reified T : ViewBinding> DF.viewBinding(@IdRes rootViewId: Int = 0): ReadOnlyProperty<DF, T> = DialogFragmentViewBindingProperty<DF, T>(
    T::class.java,
    rootViewId
)
