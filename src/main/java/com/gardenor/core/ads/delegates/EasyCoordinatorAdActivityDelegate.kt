/*
 * Extends the coordinator activity delegate so that, after the base onCreate, an activity
 * implementing IEasyCoordinatorAdActivity with scroll-up args gets a native scroll-up ad on the
 * coordinator layout.
 */
package com.gardenor.core.ads.delegates

import android.os.Bundle
import com.gardenor.core.ads.interfaces.IEasyCoordinatorAdActivity
import com.gardenor.core.ads.mediation.models.EasyMediationArgs
import com.gardenor.core.ads.scrollup.EasyNativeScrollUpAd
import com.gardenor.core.coordinator.delegates.EasyCoordinatorActivityDelegate

open class EasyCoordinatorAdActivityDelegate : EasyCoordinatorActivityDelegate() {

    @Suppress("MemberVisibilityCanBePrivate")
    var nativeScrollUpAd: EasyNativeScrollUpAd? = null
        private set

    private fun addNativeScrollUpAd(args: EasyMediationArgs) {
        nativeScrollUpAd = EasyNativeScrollUpAd.createWith(args, null, mEasyCoordinatorLayout)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // If the activity doesn't implement the interface, or its args are null, no ad is made and
        // nativeScrollUpAd stays null.
        super.onCreate(savedInstanceState)
        (mEasyToolBarActivity as? IEasyCoordinatorAdActivity)?.nativeScrollUpArgs?.let {
            addNativeScrollUpAd(it)
        }
    }
}
