/*
 * Espresso idling resource that is busy while any tracked UUID is active, and idle once the set of
 * ids is empty.
 */
package com.gardenor.util.test

import androidx.test.espresso.IdlingResource
import java.util.Collections
import java.util.LinkedHashSet
import java.util.UUID

open class IdBasedIdlingResource(
    private val resourceName: String,
) : IdlingResource {

    private var callback: IdlingResource.ResourceCallback? = null
    private val ids: MutableSet<UUID> = Collections.synchronizedSet(LinkedHashSet())

    override fun getName(): String = resourceName

    override fun isIdleNow(): Boolean = ids.isEmpty()

    fun onIdActive(id: UUID) {
        ids.add(id)
    }

    fun onIdInactive(id: UUID) {
        // Notifies only when this call removed a tracked id and left the set empty; unknown or
        // repeated ids do nothing.
        if (ids.remove(id) && ids.isEmpty()) {
            callback?.onTransitionToIdle()
        }
    }

    override fun registerIdleTransitionCallback(callback: IdlingResource.ResourceCallback?) {
        this.callback = callback
    }
}
