package com.gardenor.core.ads.google.models

import com.google.android.gms.ads.AdRequest
import com.gardenor.core.ads.interfaces.EasyBannerArgs

/**
 *
 * Interface to provide Google banner informations.
 *
 */
interface EasyGoogleBannerArgs: EasyBannerArgs {

    /**
     * AdMob Ad request.
     */
    val adRequest: AdRequest?

    /**
     * AdMob ad unit id.
     */
    val adUnitId: String?
}
