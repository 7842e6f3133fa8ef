package com.gardenor.core.ads.queue

/** An ad that EasyAdQueue starts in turn; it reports a failure so the queue moves on. */
interface EasyAdInQueue {
    var adInQueueFailListener: EasyAdInQueueFailListener?

    fun activate()

    fun pause()

    fun resume()

    fun destroy()
}
