/*
 * Keeps one Firebase Performance trace per enum constant: startTrace creates, stores and starts
 * it, and stopTrace stops and clears it so the same constant can be timed again.
 */
package com.galbelix.archibien.base.firebase.trace

import android.util.Log
import com.google.firebase.ktx.Firebase
import com.google.firebase.perf.ktx.performance
import com.google.firebase.perf.metrics.Trace

enum class PerformanceTrace(private val traceName: String? = null) {

    APP_START,
    HOME_PAGE,
    MOVIE_PAGE,
    SERIES_PAGE,
    THEATER_PAGE,
    MOVIESHOWTIMES_PAGE,
    APP_PROFILE,
    PREMIUM;

    var trace: Trace? = null
        private set

    fun startTrace(startOps: Trace.() -> Unit = {}): Trace {
        val trace = this.trace
        // A repeated start returns the running trace and does not run startOps again.
        if (trace != null) {
            Log.w(PerformanceTrace::class.java.name, "This trace ($name) has already been started")
            return trace
        }
        // With no traceName, as for every constant here, the trace is named after the constant,
        // e.g. HOME_PAGE.
        return Firebase.performance
            .newTrace(traceName ?: name)
            .apply {
                this@PerformanceTrace.trace = this
                start()
                startOps(this)
            }
    }

    fun stopTrace(stopOps: Trace.() -> Unit = {}) {
        trace?.apply {
            stopOps(this)
            stop()
        }
        trace = null
    }
}
