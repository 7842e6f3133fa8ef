package com.gardenor.core.state

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.annotation.RequiresApi
import androidx.collection.ArraySet
import com.gardenor.util.application.DefaultLifecycleCallbacksAdapter
import com.gardenor.util.application.longPref
import com.gardenor.util.memory.weakRef

/**
 *
 * Utility class to get notifications to detect if the app is in the foreground or background.
 * It will use its own implementation of backgrounded / foregrounded notifier for API below 29
 * and use the post started / post resumed callbacks in onActivityPostStarted and onActivityPostResumed
 * for API 29 and above
 *
 * Use this to trigger your "update me" alarms if the user has been away for long enough.
 *
 * If you want to know when the app just came into the foreground or background,
 * just register for the appropriate
 * events.
 *
 *      stateManager.addStateListener(listener: EasyApplicationStateListener {
 *
 *          override fun onBecameForeground(toActivity: Activity, millisInBackground: Long) {
 *              // examine millisInBackground and do something
 *          }
 *
 *          override fun onBecameBackground() {
 *
 *          }
 *      })
 *
 */

class EasyApplicationStateManager private constructor(context: Context) {

    companion object {
        private const val STATE_PREFS = "easy_state_prefs"
        private const val LAST_BACKGROUND_TIMESTAMP = "lastBackgroundTimestamp"
        /**
         * Grace period after the last pause, so switching between activities does not count as
         * going to background.
         */
        private const val TIMEOUT_MS = 700L

        @Volatile
        private var instance: EasyApplicationStateManager? = null

        @JvmStatic
        operator fun get(context: Context) = instance ?: synchronized(EasyApplicationStateManager::class.java) {
            instance ?: EasyApplicationStateManager(context).also { instance = it }
        }
    }

    /**
     * Stored in preferences as wall-clock time, so it outlives the process, unlike
     * backgroundTimestamp.
     */
    var lastBackgroundTimestamp: Long by context.longPref(STATE_PREFS, LAST_BACKGROUND_TIMESTAMP)
        private set
    private var backgroundTimestamp = 0L

    var isAppInBackground = false
        private set

    private var resumedCounter = 0
    private var startedCounter = 0
    /**
     * An ArraySet, so adding the same listener twice registers it once.
     */
    private val listeners = ArraySet<EasyApplicationStateListener>()

    var lastActivity: Activity? by weakRef()
        private set

    /**
     * Both start true, so the first start clears stopSent, but listeners are not told because
     * isAppInBackground starts false.
     */
    private var pauseSent = true
    private var stopSent = true
    /**
     * Bound to the constructing thread, which must have a Looper or requireNotNull throws.
     */
    private val handler: Handler = Handler(requireNotNull(Looper.myLooper()))

    private val delayedPauseRunnable = Runnable {
        dispatchPauseIfNeeded()
        dispatchStopIfNeeded()
    }

    init {
        attach(context)
    }

    private fun activityPaused(activity: Activity) {
        if (lastActivity == activity) lastActivity = null

        // Only the last resumed activity pausing starts the timer; a resume within 700 ms cancels
        // it.
        if (--resumedCounter == 0) {
            handler.postDelayed(delayedPauseRunnable, TIMEOUT_MS)
        }
    }

    private fun activityStarted(activity: Activity) {
        if (lastActivity != activity) lastActivity = activity

        // Foreground is reported only on the 0 to 1 transition after a stop was dispatched.
        if (++startedCounter == 1 && stopSent) {
            onForeground(activity)
            stopSent = false
        }
    }

    private fun activityResumed(activity: Activity) {
        if (lastActivity != activity) lastActivity = activity

        if (++resumedCounter == 1) {
            // A pause already went out, so the flag is simply cleared; otherwise the pending pause
            // is cancelled.
            if (pauseSent) {
                pauseSent = false
            } else {
                handler.removeCallbacks(delayedPauseRunnable)
            }
        }
    }

    private fun activityStopped(activity: Activity) {
        if (lastActivity == activity) lastActivity = null
        startedCounter--
        dispatchStopIfNeeded()
    }

    private fun attach(context: Context) {
        val app = context.applicationContext as Application
        app.registerActivityLifecycleCallbacks(LifecycleCallbacks())
    }

    inner class LifecycleCallbacks : DefaultLifecycleCallbacksAdapter() {

        @RequiresApi(Build.VERSION_CODES.Q)
        override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
            // On API 29+ the per-activity post callbacks drive start and resume, registered before
            // creation so they see every event.
            activity.registerActivityLifecycleCallbacks(object : DefaultLifecycleCallbacksAdapter() {
                override fun onActivityPostStarted(activity: Activity) {
                    activityStarted(activity)
                }

                override fun onActivityPostResumed(activity: Activity) {
                    activityResumed(activity)
                }
            })
        }

        // Should be called prior to API 29
        override fun onActivityResumed(activity: Activity) {
            // The version check keeps start and resume from being counted twice on API 29+.
            if (Build.VERSION.SDK_INT < 29) activityResumed(activity)
        }

        override fun onActivityStarted(activity: Activity) {
            if (Build.VERSION.SDK_INT < 29) activityStarted(activity)
        }

        override fun onActivityPaused(activity: Activity) {
            activityPaused(activity)
        }

        override fun onActivityStopped(activity: Activity) {
            activityStopped(activity)
        }
    }

    private fun dispatchPauseIfNeeded() {
        if (resumedCounter == 0) {
            pauseSent = true
        }
    }

    private fun dispatchStopIfNeeded() {
        if (startedCounter == 0 && pauseSent) {
            onBackground()
            stopSent = true
        }
    }

    private fun onForeground(activity: Activity) {
        if (isAppInBackground) {
            isAppInBackground = false
            // Elapsed realtime makes the duration independent of wall-clock changes.
            val duration = SystemClock.elapsedRealtime() - backgroundTimestamp
            for (listener in listeners) {
                listener.onBecameForeground(activity, duration)
            }
        }
    }

    /**
     * Stores the timestamp when the app just entered background.
     * backgroundTimestamp is based on the system's elapsed realtime, used to compute durations.
     */
    private fun onBackground() {
        // One background notification per transition, however often this is reached.
        if (!isAppInBackground) {
            isAppInBackground = true
            backgroundTimestamp = SystemClock.elapsedRealtime()
            lastBackgroundTimestamp = System.currentTimeMillis()
            for (listener in listeners) {
                listener.onBecameBackground()
            }
        }
    }

    fun addStateListener(listener: EasyApplicationStateListener) {
        listeners.add(listener)
    }

    fun removeStateListener(listener: EasyApplicationStateListener) {
        listeners.remove(listener)
    }

    /**
     * lastActivity is weak and cleared when that activity pauses or stops.
     */
    fun hasActiveActivity(): Boolean {
        return lastActivity
            ?.takeUnless { it.isFinishing } != null
    }
}
