/*
 * Base for banner ad adapters tied to one view type V and one args type A. handlesBanner and
 * handlesArgs test objects against the two stored Class values. loadBanner passes the work to the
 * subclass's doLoadBanner, reports the load start to AdsIdlingResource and forwards each callback
 * to the optional listener.
 */
package com.gardenor.core.ads.interfaces

import android.content.res.Configuration
import android.view.View
import androidx.annotation.CallSuper
import com.gardenor.core.ads.test.AdsIdlingResource

abstract class EasyBannerAdapter<V : View, A : EasyBannerArgs>(
    val bannerClass: Class<V>,
    val argsClass: Class<A>
) : EasyAdAdapter {

    /**
     * isInstance returns false for null, so a null view or null args are never handled.
     */
    open fun handlesBanner(bannerView: View?) = bannerClass.isInstance(bannerView)
    open fun handlesArgs(args: EasyBannerArgs?) = argsClass.isInstance(args)

    fun loadBanner(bannerView: V, adArgs: A, listener: EasyBannerListener?) {
        AdsIdlingResource.onAdStartedToLoad(bannerView)
        // The load is marked finished only in onBannerLoaded and onNoBannerToLoad; the other
        // callbacks pass straight through.
        doLoadBanner(bannerView, adArgs, object : EasyBannerListener {
            override fun onBannerEvent(bannerView: View, name: String, info: String) {
                listener?.onBannerEvent(bannerView, name, info)
            }

            override fun onBannerError(bannerView: View, error: Throwable?) {
                listener?.onBannerError(bannerView, error)
            }

            override fun onBannerLoaded(bannerView: View) {
                AdsIdlingResource.onAdFinishedLoading(bannerView)
                listener?.onBannerLoaded(bannerView)
            }

            override fun onBannerClicked(bannerView: View) {
                listener?.onBannerClicked(bannerView)
            }

            override fun onNoBannerToLoad(bannerView: View?) {
                AdsIdlingResource.onAdFinishedLoading(bannerView)
                listener?.onNoBannerToLoad(bannerView)
            }
        })
    }

    /**
     * When called through loadBanner, the listener is the wrapper, which is non-null even if the
     * caller passed null.
     */
    abstract fun doLoadBanner(bannerView: V, adArgs: A, listener: EasyBannerListener)

    /**
     * Overrides must call super so the view is hidden and the idling resource marks the load
     * finished.
     */
    @CallSuper
    open fun closeBanner(bannerView: V) {
        bannerView.visibility = View.GONE
        AdsIdlingResource.onAdFinishedLoading(bannerView)
    }

    open fun onConfigurationChanged(bannerView: V, newConfig: Configuration) {
    }

    @CallSuper
    open fun onDestroy(bannerView: V) {
        AdsIdlingResource.onAdFinishedLoading(bannerView)
    }
}
