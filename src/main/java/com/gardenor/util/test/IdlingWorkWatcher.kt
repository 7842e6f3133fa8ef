/*
 * Adapts WorkWatcher events to an Espresso idling resource through a CountingIdlingResource. Each
 * started piece of work increments its counter and each finished one decrements it, so the
 * resource is idle when the counter is zero.
 */
package com.gardenor.util.test

import androidx.test.espresso.IdlingResource
import androidx.test.espresso.idling.CountingIdlingResource

open class IdlingWorkWatcher(
    name: String,
) : IdlingResource, WorkWatcher {

    private val idlingResource = CountingIdlingResource(name)

    override fun getName(): String = idlingResource.name
    override fun isIdleNow(): Boolean = idlingResource.isIdleNow

    override fun onWorkFinished() = idlingResource.decrement()
    override fun onWorkStarted() = idlingResource.increment()

    override fun registerIdleTransitionCallback(callback: IdlingResource.ResourceCallback?) =
        idlingResource.registerIdleTransitionCallback(callback)
}
