/*
 * Wraps an in-read ad from the SDK, built into the given container, so that it can run as one
 * entry of an ad queue. The SDK listener passes on only the load outcome. A completed load goes to
 * listener.onSuccess. A failed load goes first to listener.onFail with the error and then to
 * adInQueueFailListener, which lets the queue move on to its next ad. activate starts a load, and
 * pause, resume and destroy forward to the SDK ad, each skipped when the ad is null.
 */
package com.gardenor.core.ads.melsadex

import android.content.Context
import android.view.ViewGroup
import com.gardenor.core.ads.queue.EasyAdInQueue
import com.gardenor.core.ads.queue.EasyAdInQueueFailListener
import tv.melsadex.sdk.publisher.MelsadexAd
import tv.melsadex.sdk.publisher.MelsadexAdListener
import tv.melsadex.sdk.publisher.MelsadexContainerType
import tv.melsadex.utils.MelsadexError

class EasyMelsadexInReadDelegate(
    context: Context,
    container: ViewGroup,
    id: String
) : EasyAdInQueue {

    var listener: EasyMelsadexAdListener? = null

    override var adInQueueFailListener: EasyAdInQueueFailListener? = null

    /**
     * Playback, expand, fullscreen, browser and mute events arrive here and are dropped; only the
     * load outcome reaches this class's listeners.
     */
    private val melsadexAdListener = object : MelsadexAdListener {
        override fun melsadexAdNoSlotAvailable() {
        }

        override fun melsadexAdDidClickBrowserClose() {
        }

        override fun melsadexAdWillLoad() {
        }

        override fun melsadexAdDidLoad() {
            listener?.onSuccess()
        }

        // Order matters here: the queue's fail handler activates the next ad synchronously, so by
        // the time this returns, another ad may already be loading.
        override fun melsadexAdDidFailLoading(error: MelsadexError?) {
            listener?.onFail(error)
            adInQueueFailListener?.onFail()
        }

        override fun melsadexAdWillExpand() {
        }

        override fun melsadexAdWillCollapse() {
        }

        override fun melsadexAdDidExpand() {
        }

        override fun melsadexAdDidCollapse() {
        }

        override fun melsadexAdWillStart() {
        }

        override fun melsadexAdDidStart() {
        }

        override fun melsadexAdWillDismissFullscreen() {
        }

        override fun melsadexAdDidDismissFullscreen() {
        }

        override fun melsadexAdWillStop() {
        }

        override fun melsadexAdDidStop() {
        }

        override fun melsadexAdDidClean() {
        }

        override fun melsadexAdWillTakerOverFullScreen() {
        }

        override fun melsadexAdDidTakeOverFullScreen() {
        }

        override fun melsadexAdDidOpenInternalBrowser() {
        }

        override fun melsadexAdDidMute() {
        }

        override fun melsadexAdDidUnmute() {
        }

        override fun melsadexAdSkipButtonDidShow() {
        }

        override fun melsadexAdSkipButtonTapped() {
        }

        override fun melsadexAdDidPause() {
        }

        override fun melsadexAdDidResume() {
        }
    }

    /**
     * This property must stay below melsadexAdListener, because Kotlin initialises properties in
     * declaration order and the builder would otherwise receive a null listener. The result is
     * nullable, so every use goes through a safe call.
     */
    private val melsadexAd: MelsadexAd? = MelsadexAd.MelsadexAdBuilder(context, id)
        .viewGroup(container)
        .containerType(MelsadexContainerType.inRead)
        .eventListener(melsadexAdListener)
        .build()

    override fun activate() {
        load()
    }

    /**
     * The ad is paused first and then cleaned.
     */
    override fun destroy() {
        melsadexAd?.onPause()
        melsadexAd?.clean()
    }

    override fun pause() {
        melsadexAd?.onPause()
    }

    override fun resume() {
        melsadexAd?.onResume()
    }

    fun load() {
        // Acts only when the ad exists and is not loaded. A null melsadexAd makes the comparison null
        // rather than false, so nothing happens, and an already loaded ad is not requested again.
        if (melsadexAd?.isLoaded == false) {
            // No safe call is needed because the null check smart-casts melsadexAd, a private val,
            // to non-null. reset runs before every load request.
            melsadexAd.reset()
            melsadexAd.load()
        }
    }

    fun hide() {
        melsadexAd?.adRequestHideContainer()
    }
}
