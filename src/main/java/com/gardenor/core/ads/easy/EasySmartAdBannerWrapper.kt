/*
 * Provides a banner slot that holds an EasySASBannerView and a Google Mobile Ads AdView in one
 * mediation container. It loads them with the smart and admob settings taken from the banner
 * config and relays each outcome to the wrapper's listener. The container is built once in init
 * and returned by getAdView, so every load, close and destroy acts on the same view. Loading shows
 * the container first; an error or an empty result hides it again, while a successful load leaves
 * it visible.
 */
package com.gardenor.core.ads.easy

import android.content.Context
import android.util.Log
import android.view.View

import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.gardenor.core.ads.interfaces.EasyBannerListener
import com.gardenor.core.ads.mediation.models.EasyMediationArgs
import com.gardenor.core.ads.mediation.views.EasyMediationBannerContainer
import com.gardenor.core.ads.smart.interfaces.EasySASAdClickHandler
import com.gardenor.core.ads.smart.views.EasySASBannerView

internal class EasySmartAdBannerWrapper(context: Context)
  : EasyAdBannerWrapper<EasyMediationArgs, EasyMediationBannerContainer>(context) {

  private val adView: EasyMediationBannerContainer

  init {
    adView = EasyMediationBannerContainer(context).apply {
      addView(EasySASBannerView(context))
      // The AdView gets the fixed standard banner size before it is added to the container.
      addView(AdView(context).apply { adSize = AdSize.BANNER })
    }
  }

  override fun getAdView(): EasyMediationBannerContainer = adView

  /**
   * Pairs config.smart with config.admob to form the arguments that load hands to loadBanners.
   */
  override fun getArgs(config: EasyAdBanner.Config) =
    EasyMediationArgs(config.smart, config.admob)

  override fun load(args: EasyMediationArgs) {
    adView.visibility = View.VISIBLE
    // Each callback logs under EasyAdManager.LOG_TAG and then forwards to listener, which may be
    // null.
    adView.loadBanners(object : EasyBannerListener {
      override fun onBannerClicked(bannerView: View?) {
        Log.i(EasyAdManager.LOG_TAG, "Banner clicked")
        listener?.onBannerClicked(bannerView)
      }

      override fun onBannerError(bannerView: View?, error: Throwable?) {
        Log.e(EasyAdManager.LOG_TAG, "Ad failed to load.", error)
        listener?.onBannerError(bannerView, error)
        adView.visibility = View.GONE
      }

      override fun onBannerLoaded(bannerView: View?) {
        Log.i(EasyAdManager.LOG_TAG, "Successful ad loading.")
        listener?.onBannerLoaded(bannerView)
      }

      override fun onNoBannerToLoad() {
        Log.i(EasyAdManager.LOG_TAG, "No banner to load.")
        listener?.onNoBannerToLoad()
        adView.visibility = View.GONE
      }
    }, args)
  }

  override fun close() = adView.close()

  override fun onDestroy() = adView.onDestroy()

  /**
   * The handler is stored on the container rather than on a single banner view.
   */
  fun setAdClickHandler(value: EasySASAdClickHandler<EasySASBannerView>) {
    adView.adClickHandler = value
  }
}
