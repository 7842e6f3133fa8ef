/*
 * Runs the ads as a fallback chain. start refills the queue in list order and activates the first
 * ad. Each activated ad gets the internal fail listener, so its failure polls and activates the
 * next ad. When none are left, the outside listener is told. pause and resume reach only the
 * current ad, while destroy reaches all ads.
 */
package com.gardenor.core.ads.queue

import java.util.LinkedList
import java.util.Queue

class EasyAdQueue(val ads: List<EasyAdInQueue>) {

    constructor(vararg ads: EasyAdInQueue) : this(ads.toMutableList())

    private var currentAd: EasyAdInQueue? = null
    private var allAdsFailed: Boolean = false
    private val adsQueue: Queue<EasyAdInQueue> = LinkedList()

    private val adListener = object : EasyAdInQueueFailListener {
        override fun onFail() {
            nextAd()
        }
    }

    var listener: EasyAdInQueueFailListener? = null

    /**
     * With an empty ads list, the first poll returns null, so start reports failure at once.
     */
    private fun nextAd() {
        val nextAd = adsQueue.poll()
        if (nextAd == null) {
            allAdsFailed = true
            listener?.onFail()
            return
        }
        nextAd.adInQueueFailListener = adListener
        currentAd = nextAd
        nextAd.activate()
    }

    fun destroy() {
        listener = null
        ads.forEach { it.destroy() }
    }

    fun pause() {
        currentAd?.pause()
    }

    fun resume() {
        currentAd?.resume()
    }

    fun start() {
        // Clearing first lets start be called again to rerun the chain from the first ad.
        adsQueue.clear()
        ads.forEach { adsQueue.add(it) }
        nextAd()
    }
}
