package com.galbelix.archibien.base.extensions

import androidx.lifecycle.MutableLiveData

/**
 * MutableLiveData extension to ensure emitting the current value
 */
fun <T> MutableLiveData<T>.notifyValueModified() {
    // Re-assigning the same value still notifies observers; must run on the main thread.
    this.value = this.value
}
