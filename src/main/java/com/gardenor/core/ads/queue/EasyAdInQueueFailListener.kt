package com.gardenor.core.ads.queue

/** Told when an ad of the queue (or the whole queue) failed. */
interface EasyAdInQueueFailListener {
    fun onFail()
}
