/*
 * Writes an exception to the error log and also forwards the throwable to the reporter, if one has
 * been set.
 */
package com.gardenor.core.application.managers

import android.util.Log
import com.gardenor.core.crash.EasyCrashReporter

class EasyCrash {
    companion object {
        /**
         * Stays null until it is assigned, and while it is null logException only writes to the
         * log.
         */
        var reporter: EasyCrashReporter? = null
        fun logException(tag: String, msg: String, throwable: Throwable) {
            Log.e(tag, msg, throwable)
            reporter?.logException(throwable)
        }
    }
}
