/*
 * Small LiveData helpers: changeValue sets the value directly on the main looper and posts it from
 * other threads, refresh re-emits the current value that way, and observeNotNull skips null
 * updates.
 */
@file:JvmName("LiveDataUtil")

package com.gardenor.util.lifecycle

import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

fun <T> MutableLiveData<T>.changeValue(value: T?) {
	if(Looper.getMainLooper() == Looper.myLooper())
		setValue(value)
	else
		postValue(value)
}

inline fun <T> MutableLiveData<T>.refresh() = changeValue(value)

@Suppress("UNCHECKED_CAST")
fun <T> emptyObserver(): Observer<T> = EmptyObserver as Observer<T>

inline fun <T> LiveData<T>.observeNotNull(lifecycleOwner: LifecycleOwner, crossinline observer: (T)->Unit)
		= observe(lifecycleOwner, { it?.let { observer(it) } })
