/*
 * Data binding helpers: a boolean derived from an observable int, plus adapters for font and
 * progress colour.
 */
package com.gardenor.core.player.extension

import android.content.res.Resources
import android.widget.TextView

import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

import com.google.android.material.progressindicator.LinearProgressIndicator

/**
 * The result depends on this ObservableInt, so it notifies whenever the int changes and reruns
 * predicate on each get. For example, check { it > 0 } gives false for 0 and true for 3.
 */
inline fun ObservableInt.check(crossinline predicate: (value: Int) -> Boolean): ObservableBoolean =
    object : ObservableBoolean(this) {
        override fun get() = predicate(this@check.get())
    }

@BindingAdapter("android:fontFamily")
fun TextView.setFont(@FontRes fontResId: Int) {
    // 0 is never a valid resource id, so nothing is set; a font that cannot be found is ignored
    // and the current typeface stays.
    if (fontResId == 0) return
    try {
        typeface = ResourcesCompat.getFont(context, fontResId)
    } catch (ignored: Resources.NotFoundException) { }
}

@BindingAdapter("progressColor")
fun LinearProgressIndicator.setProgressColor(color: Int?) {
    // A null colour leaves the indicator colour unchanged.
    color?.let { setIndicatorColor(it) }
}
