/*
 * Implements every Application.ActivityLifecycleCallbacks method with an empty body, so a subclass
 * overrides only the callbacks it needs; the class is abstract, so it must be subclassed before it
 * is registered.
 */
package com.gardenor.util.application

import android.app.Activity
import android.app.Application
import android.os.Bundle

abstract class DefaultLifecycleCallbacksAdapter : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) { /* Do nothing */ }

    override fun onActivityStarted(activity: Activity) { /* Do nothing */ }

    override fun onActivityResumed(activity: Activity) { /* Do nothing */ }

    override fun onActivityPaused(activity: Activity) { /* Do nothing */ }

    override fun onActivityStopped(activity: Activity) { /* Do nothing */ }

    /**
     * Leaves outState unchanged, so nothing extra is saved unless a subclass writes to it.
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) { /* Do nothing */ }

    override fun onActivityDestroyed(activity: Activity) { /* Do nothing */ }
}
