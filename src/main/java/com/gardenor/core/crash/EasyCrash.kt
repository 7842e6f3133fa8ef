/*
 * Logs an exception at error level, then passes it to the reporter when set.
 */
package com.gardenor.core.crash

import android.util.Log

object EasyCrash {
    var reporter: EasyCrashReporter? = null

    fun logException(tag: String, msg: String, throwable: Throwable) {
        Log.e(tag, msg, throwable)
        reporter?.logException(throwable)
    }
}
