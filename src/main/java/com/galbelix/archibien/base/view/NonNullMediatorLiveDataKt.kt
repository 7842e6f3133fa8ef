/*
 * Filters null values out of a LiveData stream and observes the result.
 */
@file:JvmName("NonNullMediatorLiveDataKt")

package com.galbelix.archibien.base.view

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

inline fun <T> LiveData<T>.nonNull(): NonNullMediatorLiveData<T> {
    val mediatorLiveData = NonNullMediatorLiveData<T>()
    mediatorLiveData.addSource(this) {
        // Nulls are dropped, so observers keep the last non-null value.
        if (it != null)
            mediatorLiveData.value = it
    }
    return mediatorLiveData
}

inline fun <T> NonNullMediatorLiveData<T>.nonNullObserve(owner: LifecycleOwner, crossinline observer: (T) -> Unit) {
    observe(owner) { it?.let { observer.invoke(it) } }
}
