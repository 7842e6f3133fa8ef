package com.gardenor.performance

/**
 * An activity implementing this is told when it was created by a cold start.
 */
interface ColdStartInfoReceiver {
    fun onCreatedFromColdStart()
}
