package com.galbelix.archibien.base.network

import androidx.annotation.StringRes
import com.galbelix.archibien.R
import com.galbelix.archibien.base.ads.AdsManager
import com.galbelix.archibien.base.extensions.applicationContext
import com.google.android.gms.ads.nativead.NativeAd
import com.gardenor.core.ads.google.dfp.adapters.EasyDfpNativeAdAdapter
import io.reactivex.Single

class NativeAdRequester {
    private var adListener: AdListener? = null

    /**
     * adUnit and position are string resource ids; position is sent under the target-position key.
     */
    fun getAd(@StringRes adUnit: Int, @StringRes position: Int): Single<NativeAd> {
        // Each subscription starts a new load and replaces adListener with one bound to its
        // emitter.
        return Single.create<NativeAd> { emitter ->
            adListener = AdListener(emitter)

            val easyDfpNativeArgs = AdsManager.easyDfpNativeArgs(applicationContext, adUnit)
            easyDfpNativeArgs.addCustomTargeting(applicationContext.getString(R.string.dfp_key_target_position), applicationContext.getString(position))
            EasyDfpNativeAdAdapter(applicationContext).loadNativeAd(easyDfpNativeArgs, adListener)
        }
    }
}
