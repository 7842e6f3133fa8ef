/*
 * EasyCrash hands each logged throwable to this, once set as its reporter.
 */
package com.gardenor.core.crash

interface EasyCrashReporter {
    fun logException(t: Throwable)
}
