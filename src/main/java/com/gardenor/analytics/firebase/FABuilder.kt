/*
 * Collects typed key/value pairs in one Bundle through chainable setters that return the concrete
 * subclass B, so a subclass's tag() can merge them into the event it logs.
 */
package com.gardenor.analytics.firebase

import android.os.Bundle

import androidx.annotation.MainThread

sealed class FABuilder<B : FABuilder<B>> {
    val params = Bundle()

    // Each setter returns the builder typed as its concrete subclass for chaining.
    fun param(key: String, value: String): B = apply { params.putString(key, value) } as B

    fun param(key: String, value: Int): B = apply { params.putInt(key, value) } as B

    fun param(key: String, value: Float): B = apply { params.putFloat(key, value) } as B

    fun param(key: String, value: Double): B = apply { params.putDouble(key, value) } as B

    fun param(key: String, value: Boolean): B = apply { params.putBoolean(key, value) } as B

    /**
     * Copies every entry of bundle into params, replacing any value already stored under the same
     * key.
     */
    fun param(bundle: Bundle): B = apply { params.putAll(bundle) } as B

    @MainThread
    abstract fun tag()
}
