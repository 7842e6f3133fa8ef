/*
 * A FrameLayout banner slot that loads a banner into an EasySASBannerView through
 * EasySmartBannerAdapter and takes part in an ad queue as an EasyAdInQueue. activate runs load. If
 * args are missing or the tablet resource is true, load reports no banner and a queue failure.
 * Otherwise it hands the args and innerListener to the adapter. innerListener forwards every
 * callback to the public listener and also calls adInQueueFailListener on an error or when no
 * banner is available. destroy clears both listeners before destroying the banner view.
 */
package com.gardenor.core.ads.parallax

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.gardenor.core.R
import com.gardenor.core.ads.interfaces.EasyBannerListener
import com.gardenor.core.ads.queue.EasyAdInQueue
import com.gardenor.core.ads.queue.EasyAdInQueueFailListener
import com.gardenor.core.ads.smart.adapters.EasySmartBannerAdapter
import com.gardenor.core.ads.smart.interfaces.EasySASAdClickHandler
import com.gardenor.core.ads.smart.models.EasySmartArgs
import com.gardenor.core.ads.smart.views.EasySASBannerView

class EasyParallaxBannerView : FrameLayout, EasyAdInQueue {

    companion object {
        const val FORMAT_ID = 60286
    }

    /**
     * The view is created and added as a child on first access, which may come from load or from
     * destroy.
     */
    private val bannerView: EasySASBannerView by lazy { EasySASBannerView(context).also { addView(it) } }
    private val adapter: EasySmartBannerAdapter by lazy { EasySmartBannerAdapter(context) }

    var args: EasySmartArgs? = null
    var adClickHandler: EasySASAdClickHandler<EasySASBannerView>? = null
        set(value) {
            field = value
            // Setting a handler forwards it to the adapter, creating the adapter if it does not
            // exist yet.
            adapter.setAdClickHandler(value)
        }
    var listener: EasyBannerListener? = null
    override var adInQueueFailListener: EasyAdInQueueFailListener? = null

    private val innerListener = object : EasyBannerListener {
        override fun onBannerClicked(bannerView: View?) {
            listener?.onBannerClicked(bannerView)
        }

        override fun onBannerError(bannerView: View?, error: Throwable?) {
            listener?.onBannerError(bannerView, error)
            adInQueueFailListener?.onFail()
        }

        override fun onBannerLoaded(bannerView: View?) {
            listener?.onBannerLoaded(bannerView)
        }

        override fun onNoBannerToLoad() {
            listener?.onNoBannerToLoad()
            adInQueueFailListener?.onFail()
        }
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)


    override fun activate() = load()

    /**
     * Pause and resume do nothing for this format.
     */
    override fun resume() {}

    override fun pause() {}

    override fun destroy() {
        listener = null
        // Callbacks that arrive after this point reach no listener, because innerListener calls
        // through nullable references.
        adInQueueFailListener = null
        bannerView.onDestroy()
    }

    fun load() {

        // When the tablet resource is true, no banner is ever loaded, even if args are set.
        if (args == null || resources.getBoolean(R.bool.isTablet)) {
            listener?.onNoBannerToLoad()
            adInQueueFailListener?.onFail()
        }
        else
            args?.let {
                adapter.loadBanner(bannerView, it, innerListener)
            }
    }
}
