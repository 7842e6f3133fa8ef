/*
 * Adds ad support to the coordinator activity by making sure its delegate is the ad-aware kind,
 * and exposes that delegate's scroll-up native ad.
 */
package com.gardenor.core.ads.activities

import com.gardenor.core.ads.delegates.EasyCoordinatorAdActivityDelegate
import com.gardenor.core.ads.interfaces.IEasyCoordinatorAdActivity
import com.gardenor.core.ads.mediation.models.EasyMediationArgs
import com.gardenor.core.ads.scrollup.EasyNativeScrollUpAd
import com.gardenor.core.coordinator.activities.EasyCoordinatorActivity

abstract class EasyCoordinatorAdActivity : EasyCoordinatorActivity(), IEasyCoordinatorAdActivity {
    // Keeps the current delegate if it already handles ads, otherwise replaces it with one that does
    override fun getEasyCoordinatorDelegate(): EasyCoordinatorAdActivityDelegate =
        synchronized(this) {
            // Locking on the activity keeps two concurrent callers from each creating and storing
            // a separate delegate.
            mDelegate as? EasyCoordinatorAdActivityDelegate ?: EasyCoordinatorAdActivityDelegate().also { mDelegate = it }
        }

    /**
     * This is null by default, and subclasses override it to supply mediation arguments.
     */
    override val nativeScrollUpArgs: EasyMediationArgs?
        get() = null

    open val nativeScrollUpAd: EasyNativeScrollUpAd?
        get() = getEasyCoordinatorDelegate().nativeScrollUpAd
}
