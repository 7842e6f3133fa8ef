/*
 * Hosts one AdManagerAdView banner and routes loading, closing, configuration changes and teardown
 * through EasyDfpBannerAdapter. loadBanners takes the first EasyDfpBannerArgs from the given args
 * and wraps the caller's listener. The wrapper sets the didLoad flag once a banner loads, and that
 * flag decides whether a later no-banner signal may hide the view. onDestroy clears the flag and
 * detaches the banner view from this container.
 */
package com.gardenor.core.ads.google.views

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.gardenor.core.ads.google.R
import com.gardenor.core.ads.google.dfp.adapters.EasyDfpBannerAdapter
import com.gardenor.core.ads.google.dfp.models.EasyDfpBannerArgs
import com.gardenor.core.ads.interfaces.EasyBannerArgs
import com.gardenor.core.ads.interfaces.EasyBannerListener
import com.gardenor.core.ads.views.EasyBannerContainer

class EasyDfpBannerContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : EasyBannerContainer(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Inflates with the RecyclerView as parent but without attaching, so the RecyclerView can
         * add the view itself; the cast throws if the layout's root is not this class.
         */
        @JvmStatic
        @JvmName("createBannerContainer")
        fun RecyclerView.createDfpBannerContainer(inflater: LayoutInflater): EasyDfpBannerContainer {
            return inflater.inflate(R.layout.easy_dfp_banner_container, this, false) as EasyDfpBannerContainer
        }
    }

    /**
     * Starts GONE and gets a fixed id; it is added to the container once, in init.
     */
    private val bannerView = AdManagerAdView(context).apply {
        id = R.id.easy_dfp_banner
        visibility = View.GONE
    }

    /**
     * Set when a banner loads and cleared only in onDestroy, so a failed refresh cannot hide a
     * banner that has already loaded.
     */
    private var didLoad = false

    init {
        addView(bannerView)
    }

    override fun close() {
        EasyDfpBannerAdapter.closeBanner(bannerView)
    }

    override fun loadBanners(bannerListener: EasyBannerListener?, vararg bannerArgs: EasyBannerArgs) {
        val bannerView = this.bannerView
        // Only the first DFP args count; other arg types and later DFP args are ignored, so for
        // [other, dfp1, dfp2] only dfp1 is used.
        val adArgs = bannerArgs.firstOrNull { it is EasyDfpBannerArgs } as? EasyDfpBannerArgs
        if (adArgs != null) EasyDfpBannerAdapter.loadBanner(bannerView, adArgs, object : EasyBannerListener {
            override fun onBannerEvent(bannerView: View, name: String, info: String) {
                bannerListener?.onBannerEvent(bannerView, name, info)
            }

            override fun onBannerError(bannerView: View, error: Throwable?) {
                bannerListener?.onBannerError(bannerView, error)
            }

            override fun onBannerClicked(bannerView: View) {
                bannerListener?.onBannerClicked(bannerView)
            }

            override fun onBannerLoaded(bannerView: View) {
                didLoad = true
                bannerListener?.onBannerLoaded(bannerView)
            }

            override fun onNoBannerToLoad(bannerView: View?) {
                // Only hide the banner if nothing has been shown in it yet
                if (!didLoad && bannerView is AdManagerAdView) {
                    EasyDfpBannerAdapter.closeBanner(bannerView)
                }
                bannerListener?.onNoBannerToLoad(bannerView)
            }
        }) else {
            EasyDfpBannerAdapter.closeBanner(bannerView)
            bannerListener?.onNoBannerToLoad(bannerView)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        EasyDfpBannerAdapter.onConfigurationChanged(bannerView, newConfig)
    }

    /**
     * Clearing didLoad lets a later load hide the banner again on failure; removeAllViews drops
     * the banner view, which nothing here adds back.
     */
    override fun onDestroy() {
        didLoad = false
        EasyDfpBannerAdapter.onDestroy(bannerView)
        removeAllViews()
    }
}
