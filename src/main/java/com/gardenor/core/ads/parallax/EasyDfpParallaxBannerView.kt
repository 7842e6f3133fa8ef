/*
 * A FrameLayout that hosts one ad-manager banner view and takes part in an ad queue through
 * activate and destroy. load checks args and a tablet flag before asking EasyDfpBannerAdapter for
 * a banner. Every adapter callback is passed to the public listener, and errors or no-banner
 * outcomes also call adInQueueFailListener so the queue can move on. Set args and the listeners
 * before activate, because load reads them at call time.
 */
package com.gardenor.core.ads.parallax

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.gardenor.core.ads.google.R
import com.gardenor.core.ads.google.dfp.adapters.EasyDfpBannerAdapter
import com.gardenor.core.ads.google.dfp.models.EasyDfpBannerArgs
import com.gardenor.core.ads.interfaces.EasyBannerListener
import com.gardenor.core.ads.queue.EasyAdInQueue
import com.gardenor.core.ads.queue.EasyAdInQueueFailListener

@SuppressLint("ViewConstructor")
class EasyDfpParallaxBannerView : FrameLayout, EasyAdInQueue {
    var args: EasyDfpBannerArgs? = null
    var listener: EasyBannerListener? = null
    override var adInQueueFailListener: EasyAdInQueueFailListener? = null
    /**
     * The first access creates the view and adds it as a child, even when that access comes from
     * destroy.
     */
    private val bannerView by lazy {
        AdManagerAdView(context).also {
            addView(it)
        }
    }
    private val adapter by lazy {
        EasyDfpBannerAdapter
    }
    /**
     * Clicks, events and loads are only relayed, while the two failure callbacks also signal the
     * queue.
     */
    private val innerListener = object : EasyBannerListener {
        override fun onBannerClicked(view: View) {
            listener?.onBannerClicked(view)
        }

        override fun onBannerError(view: View, error: Throwable?) {
            listener?.onBannerError(view, error)
            adInQueueFailListener?.onFail()
        }

        override fun onBannerEvent(view: View, name: String, info: String) {
            listener?.onBannerEvent(view, name, info)
        }

        override fun onBannerLoaded(view: View) {
            listener?.onBannerLoaded(view)
        }

        override fun onNoBannerToLoad(view: View?) {
            listener?.onNoBannerToLoad(view)
            adInQueueFailListener?.onFail()
        }
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    override fun activate() {
        load()
    }

    /**
     * The adapter closes the banner before the view is destroyed, and the listeners are cleared so
     * later callbacks reach no one.
     */
    override fun destroy() {
        adapter.closeBanner(bannerView)
        listener = null
        adInQueueFailListener = null
        bannerView.destroy()
    }

    override fun pause() {
    }

    override fun resume() {
    }

    fun load() {
        // No request is made when args is null or the tablet resource flag is true, and both
        // listeners are told at once with a null view.
        if (args == null || resources.getBoolean(R.bool.easy_is_tablet)) {
            listener?.onNoBannerToLoad(null)
            adInQueueFailListener?.onFail()
        } else {
            args?.let { args ->
                adapter.loadBanner(bannerView, args, innerListener)
            }
        }
    }
}
