/*
 * Tells Espresso it is idle only when every registered OkHttp dispatcher has no running calls, and
 * it counts as idle if none are registered. register records a dispatcher and sets its idle
 * callback, which tells Espresso once all dispatchers are idle.
 */
package com.galbelix.data.common.test

import androidx.test.espresso.IdlingResource
import androidx.test.espresso.IdlingResource.ResourceCallback
import okhttp3.Dispatcher
import okhttp3.OkHttpClient

/**
 * Forces espresso to wait for all OkHttp Apis to finish before performing actions
 */
object OkHttpGlobalIdlingResource : IdlingResource {

    private val dispatchers = mutableListOf<Dispatcher>()
    private var callback: ResourceCallback? = null

    override fun getName(): String = "OkHttp"
    override fun isIdleNow(): Boolean = dispatchers.all { it.runningCallsCount() == 0 }

    fun register(client: OkHttpClient) {
        dispatchers.add(client.dispatcher)
        // This replaces any idle callback already set on the dispatcher.
        client.dispatcher.idleCallback = Runnable {
            if (isIdleNow()) {
                callback?.onTransitionToIdle()
            }
        }
    }

    override fun registerIdleTransitionCallback(callback: ResourceCallback?) {
        this.callback = callback
    }
}
