/*
 * WorkWatcher whose start and finish callbacks do nothing.
 */
package com.gardenor.util.test

object NoopWorkWatcher : WorkWatcher {
    override fun onWorkFinished() = Unit
    override fun onWorkStarted() = Unit
}
