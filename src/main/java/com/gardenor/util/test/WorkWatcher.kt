/*
 * Receives start and end events for units of work.
 */
package com.gardenor.util.test

interface WorkWatcher {
    fun onWorkStarted()
    fun onWorkFinished()
    companion object {
        // Calls onWorkFinished even when block throws, so every start is paired with a finish.
        inline fun <T> WorkWatcher.doWork(block: () -> T): T {
            onWorkStarted()
            return try {
                block()
            } finally {
                onWorkFinished()
            }
        }
    }
}
