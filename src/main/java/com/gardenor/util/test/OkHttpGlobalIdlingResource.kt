/*
 * One Espresso idling resource that covers every registered OkHttpClient. It is idle only when
 * none of their dispatchers has a running call, and with no clients registered it reports idle.
 * Registering a client installs an idle callback on its dispatcher, which rechecks all dispatchers
 * and notifies the Espresso callback once all are idle.
 */
package com.gardenor.util.test

import androidx.test.espresso.IdlingResource
import java.util.Collections
import kotlin.jvm.JvmStatic
import okhttp3.Dispatcher
import okhttp3.OkHttpClient

object OkHttpGlobalIdlingResource : IdlingResource {

    private val dispatchers: MutableList<Dispatcher> = Collections.synchronizedList(mutableListOf())

    @JvmStatic
    @Synchronized
    fun register(client: OkHttpClient) {
        dispatchers += client.dispatcher
        // Replaces any idle callback this dispatcher already had.
        client.dispatcher.idleCallback = Runnable {
            if (isIdleNow) {
                callback?.onTransitionToIdle()
            }
        }
    }

    override fun getName(): String = "OkHttp"

    override fun isIdleNow(): Boolean {
        for (i in 0 until dispatchers.size) {
            if (dispatchers[i].runningCallsCount() > 0) {
                return false
            }
        }
        return true
    }

    @Volatile
    private var callback: IdlingResource.ResourceCallback? = null

    override fun registerIdleTransitionCallback(callback: IdlingResource.ResourceCallback?) {
        this.callback = callback
    }
}
