/*
 * Gives an activity a lazily bound binding for the view found by rootViewId, cached until the
 * activity itself is destroyed.
 */
package com.gardenor.util.databinding

import android.view.View
import androidx.activity.ComponentActivity
import androidx.annotation.IdRes
import androidx.core.app.ActivityCompat
import androidx.viewbinding.ViewBinding
import kotlin.PublishedApi

@PublishedApi
internal class ActivityViewBindingProperty<A : ComponentActivity, T : ViewBinding>(
    bindingClass: Class<T>,
    @IdRes private val rootViewId: Int
) : ReflectionViewBindingProperty<A, T>(bindingClass) {

    override fun getLifecycleOwner(thisRef: A) = thisRef

    /**
     * Throws if the activity has no view with rootViewId, such as before its content view is set.
     */
    override fun getView(thisRef: A): View = ActivityCompat.requireViewById(thisRef, rootViewId)
}
