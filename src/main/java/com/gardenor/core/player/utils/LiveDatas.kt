/*
 * LiveData helpers: changeValue sets the value at once on the main thread and posts it from any
 * other thread, and observeNotNull drops null emissions.
 */
package com.gardenor.core.player.utils

import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

fun <T> MutableLiveData<T>.changeValue(value: T?) {
    when (Looper.getMainLooper()) {
        // The current thread's looper is checked against the main looper.
        Looper.myLooper() -> this.value = value
        else -> this.postValue(value)
    }
}

fun <T> LiveData<T>.observeNotNull(lifecycleOwner: LifecycleOwner, observer: (T & Any) -> Unit) {
    this.observe(lifecycleOwner) {
        when (it) {
            null -> Unit
            else -> observer(it)
        }
    }
}
