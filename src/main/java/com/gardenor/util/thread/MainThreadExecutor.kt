/*
 * Executor that always posts commands to the shared main-thread handler, even when called on the
 * main thread.
 */
package com.gardenor.util.thread

import java.util.concurrent.Executor

object MainThreadExecutor : Executor {

    override fun execute(command: Runnable) {
        mainHandler.post(command)
    }
}
