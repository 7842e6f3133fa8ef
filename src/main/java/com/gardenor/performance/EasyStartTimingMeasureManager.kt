/*
 * Measures cold-start time, from the process start reported by StartTimeMeasurer to either the
 * first frame drawn or an explicit onStartFinished call. Each configure method records that the
 * application was created, returns early in non-foreground processes, and posts a marker message
 * that ends the cold-start window once the looper runs it. An activity created inside that window
 * with no saved state counts as a cold start. hasLoggedStartTime allows at most one report per
 * process.
 */
package com.gardenor.performance

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.annotation.MainThread
import androidx.annotation.UiThread
import com.gardenor.util.application.DefaultLifecycleCallbacksAdapter
import curtains.onNextDraw
import java.util.concurrent.atomic.AtomicBoolean

object EasyStartTimingMeasureManager {
    private val hasLoggedStartTime = AtomicBoolean(false)

    private var isColdStart = false

    /**
     * Set only by configureCustomStartTimeMeasure when it sees a cold start, and invoked by
     * onStartFinished.
     */
    private var onStartDone: ((ms: Long) -> Unit)? = null

    /**
     * Any importance other than IMPORTANCE_FOREGROUND makes both configure methods return without
     * registering callbacks.
     */
    private fun isForegroundProcess(): Boolean {
        val info = ActivityManager.RunningAppProcessInfo()
        ActivityManager.getMyMemoryState(info)
        return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
    }

    @UiThread
    fun configureAutomaticStartTimeMeasure(
        application: Application,
        firstRealActivityClass: Class<out Activity>? = null,
        onFirstDrawDone: (ms: Long) -> Unit,
    ) {
        StartTimeMeasurer.onApplicationCreated()
        if (!isForegroundProcess()) return

        var firstPostEnqueued = true
        var isColdStart = false
        var hasReportedFirstDraw = false
        var shouldDetectFirstDraw = false
        // requireNotNull fails when the caller's thread has no Looper, and the handler posts to
        // that looper.
        val mainThreadHandler = Handler(requireNotNull(Looper.myLooper()))

        // Cleared once the looper runs its first message: activities created before that come from a cold start
        mainThreadHandler.post {
            firstPostEnqueued = false
        }

        application.registerActivityLifecycleCallbacks(object : DefaultLifecycleCallbacksAdapter() {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                if (firstPostEnqueued && savedInstanceState == null) {
                    isColdStart = true
                    (activity as? ColdStartInfoReceiver)?.onCreatedFromColdStart()
                }

                if (hasReportedFirstDraw) return
                // A null class means the first activity created is measured; otherwise other
                // activities are skipped until a matching one appears, after which the flag stays
                // true.
                if (firstRealActivityClass == null || firstRealActivityClass.isInstance(activity)) {
                    shouldDetectFirstDraw = true
                }
                if (shouldDetectFirstDraw) {
                    activity.window.onNextDraw {
                        // Several windows may have listeners pending, and only the first draw is
                        // reported.
                        if (hasReportedFirstDraw) return@onNextDraw
                        hasReportedFirstDraw = true
                        // Runs the timestamp step before other queued messages.
                        mainThreadHandler.postAtFrontOfQueue {
                            val firstDrawTimestamp = SystemClock.uptimeMillis()
                            activity.application.unregisterActivityLifecycleCallbacks(this)
                            if (isColdStart && hasLoggedStartTime.compareAndSet(false, true)) {
                                isColdStart = false
                                // Example: process start at 1200 ms uptime and first draw at 2050
                                // ms give 850 ms.
                                onFirstDrawDone(firstDrawTimestamp - StartTimeMeasurer.getStartTime())
                            }
                        }
                    }
                }
            }
        })
    }

    @UiThread
    fun configureCustomStartTimeMeasure(
        application: Application,
        onstartDone: (ms: Long) -> Unit,
    ) {
        StartTimeMeasurer.onApplicationCreated()
        if (!isForegroundProcess()) return

        var firstPostEnqueued = true
        val mainThreadHandler = Handler(requireNotNull(Looper.myLooper()))

        // Cleared once the looper runs its first message: activities created before that come from a cold start
        mainThreadHandler.post {
            firstPostEnqueued = false
        }

        application.registerActivityLifecycleCallbacks(object : DefaultLifecycleCallbacksAdapter() {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // Only the first created activity is inspected, because the callback removes
                // itself at once.
                activity.application.unregisterActivityLifecycleCallbacks(this)
                if (firstPostEnqueued && savedInstanceState == null) {
                    isColdStart = true
                    this@EasyStartTimingMeasureManager.onStartDone = onstartDone
                    (activity as? ColdStartInfoReceiver)?.onCreatedFromColdStart()
                }
            }
        })
    }

    @MainThread
    fun onStartFinished() {
        // Reports only if the custom setup saw a cold start, and at most once.
        if (isColdStart && hasLoggedStartTime.compareAndSet(false, true)) {
            val timestamp = SystemClock.uptimeMillis()
            onStartDone?.invoke(timestamp - StartTimeMeasurer.getStartTime())
        }
    }
}
