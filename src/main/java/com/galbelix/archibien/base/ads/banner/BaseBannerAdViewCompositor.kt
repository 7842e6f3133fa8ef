/*
 * Base compositor that loads a banner into a ViewBannerAdCommonBinding. loadAd asks the subclass
 * for a config through getBannerAdConfig, passing the internal listener, and hands the result to
 * binding.banner. When a banner loads, the listener records the view. If the activity is already
 * destroyed, it cleans up at once. Otherwise it passes the ad unit id and pixel height to a
 * CoordinatorActivity for sticky placement. onDestroy destroys the banner widget, then the last
 * loaded view, before the base teardown runs.
 */
package com.galbelix.archibien.base.ads.banner

import android.util.Log
import android.view.View
import androidx.lifecycle.Lifecycle
import com.galbelix.archibien.base.activities.CoordinatorActivity
import com.galbelix.archibien.base.ads.view.BaseAdViewCompositor
import com.galbelix.archibien.databinding.ViewBannerAdCommonBinding
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.gardenor.core.ads.easy.EasyAdBanner
import com.gardenor.core.ads.interfaces.EasyBannerListener

abstract class BaseBannerAdViewCompositor<D>(
    binding: ViewBannerAdCommonBinding,
    relevantLifecycle: Lifecycle? = null,
) : BaseAdViewCompositor<D, ViewBannerAdCommonBinding>(binding, relevantLifecycle) {

    companion object {
        const val TAG = "BaseBannerAdViewComp"
    }

    /**
     * Holds the last banner view so clean() can destroy it. An AdView or AdManagerAdView is destroyed.
     */
    var lastAdLoaded: Any? = null

    private val bannerListener =
        object : EasyBannerListener {
            override fun onBannerEvent(bannerView: View, name: String, info: String) {}

            override fun onBannerError(bannerView: View, error: Throwable?) {
                Log.e(TAG, "Banner loading error", error)
            }

            override fun onBannerLoaded(bannerView: View) {
                lastAdLoaded = bannerView

                // A load can finish after the activity is gone. The view is then destroyed instead
                // of placed.
                if (activity.isDestroyed) {
                    this@BaseBannerAdViewCompositor.clean()
                    return
                }

                // A plain AdView reports an empty unit id. Height is null when the view has no ad
                // size or is another type. For example, a 50dp banner at density 2.0 gives 100
                // pixels.
                val (adUnitId, height) =
                    when (bannerView) {
                        is AdView ->

                            Pair(
                                "",
                                bannerView.adSize?.getHeightInPixels(bannerView.context),
                            )
                        is AdManagerAdView ->
                            Pair(
                                bannerView.adUnitId,

                                bannerView.adSize?.getHeightInPixels(bannerView.context),
                            )
                        else -> Pair("", null)
                    }

                // Activities that are not coordinators get no sticky banner, because the cast
                // yields null and the call is skipped.
                val coordinatorLayout =
                    (activity.takeIf { it is CoordinatorActivity<*> } as? CoordinatorActivity<*>)
                coordinatorLayout?.applyStickyBanner(adUnitId, height)
            }

            override fun onNoBannerToLoad(bannerView: View?) {
                Log.w(TAG, "No banner to load")
            }

            override fun onBannerClicked(bannerView: View) {}
        }

    /**
     * Returns null unless a subclass overrides it, so banner.load then receives null.
     */
    open fun getBannerAdConfig(
        data: D,
        listener: EasyBannerListener,
    ): EasyAdBanner.Config? =
        null

    override fun onDestroy() {
        binding.banner.onDestroy()
        clean()
        super.onDestroy()
    }

    /**
     * Always returns true, whether or not a config was produced or an ad arrived.
     */
    override fun loadAd(data: D): Boolean {
        binding.banner.load(getBannerAdConfig(data, bannerListener))
        return true
    }

    /**
     * Reads the widget's config, not lastAdLoaded, so it doesn't tell whether onBannerLoaded has
     * run.
     */
    fun isLoaded(): Boolean = binding.banner.config != null

    /**
     * Each matching cast destroys the view. lastAdLoaded is not cleared, so a repeat call reaches
     * the same view again.
     */
    fun clean() {
        Log.d("BaseBannerAdViewComp", "clean banner $lastAdLoaded")
        (lastAdLoaded as? AdManagerAdView)?.destroy()
        (lastAdLoaded as? AdView)?.destroy()
    }
}
