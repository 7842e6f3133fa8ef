/*
 * Coordinator activity that also exposes optional mediation args for the native scroll-up ad.
 */
package com.gardenor.core.ads.interfaces

import com.gardenor.core.ads.mediation.models.EasyMediationArgs
import com.gardenor.core.coordinator.interfaces.IEasyCoordinatorActivity

interface IEasyCoordinatorAdActivity : IEasyCoordinatorActivity {
    val nativeScrollUpArgs: EasyMediationArgs?
}
