/*
 * Builds the native ad slot for a Movie using the default native layout. dfpConfig always returns
 * null, so the slot's setup comes from smartAndMediationConfig. That method pairs Smart arguments
 * with AdMob arguments in one mediation config. The Smart arguments are the movies page id, the
 * native format and the movie's targets. The AdMob arguments are the ad_mob_native string, a
 * request builder and default native options. The config also carries the inherited
 * nativeAdListener.
 */
package com.galbelix.archibien.app.movie.view

import com.galbelix.archibien.R
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.movie.model.smartTargets
import com.galbelix.archibien.base.ads.nativead.BaseNativeAdViewCompositor
import com.galbelix.archibien.base.ads.nativead.EasyNativeAdLayout
import com.gardenor.core.ads.google.dfp.nativead.EasyDfpNativeAdConfig
import com.galbelix.archibien.databinding.ViewNativeAdCommonBinding
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.formats.NativeAdOptions
import com.gardenor.core.ads.google.admob.models.EasyAdMobNativeArgs
import com.gardenor.core.ads.mediation.models.EasyNativeAdMediationArgs
import com.gardenor.core.ads.mediation.nativead.EasyMediationNativeAdConfig
import com.gardenor.core.ads.smart.models.EasySmartArgs

class MovieNativeAdViewCompositor(binding: ViewNativeAdCommonBinding) : BaseNativeAdViewCompositor<Movie>(binding) {

    override fun nativeLayout(): EasyNativeAdLayout = EasyNativeAdLayout.DEFAULT

    // This slot is served through the Smart/AdMob mediation config below, not through DFP.
    override fun dfpConfig(data: Movie): EasyDfpNativeAdConfig? = null

    /**
     * Runs with ctx.resources as the receiver, so getInteger and getString resolve resource values
     * on each call. A new AdRequest.Builder is created every time and is passed in unbuilt.
     */
    fun smartAndMediationConfig(data: Movie): EasyMediationNativeAdConfig? =
            with(ctx.resources) {
                // The Smart builder takes the page id and format as resolved integers. Its targets
                // come from the movie's smartTargets extension, so every config is built for one
                // specific movie.
                EasyMediationNativeAdConfig(

                        EasyNativeAdMediationArgs(

                                EasySmartArgs.Builder

                                        .with(getInteger(R.integer.smart_movies_page_id), getInteger(R.integer.smart_native_format))

                                        .targets(data.smartTargets())

                                        .build(),

                                EasyAdMobNativeArgs(

                                        getString(R.string.ad_mob_native),

                                        AdRequest.Builder(),

                                        NativeAdOptions.Builder().build()
                                )
                        ),

                        nativeAdListener
                )
            }
}
