/*
 * Lets a fragment reach its host activity's native scroll-up ad. The result is null when the host
 * is not an EasyCoordinatorAdActivity.
 */
@file:JvmName("ScrollUpUtils")

package com.gardenor.core.ads.scrollup

import androidx.fragment.app.Fragment
import com.gardenor.core.ads.activities.EasyCoordinatorAdActivity

val Fragment.nativeScrollUpAd: EasyNativeScrollUpAd?
    get() = (activity as? EasyCoordinatorAdActivity)?.nativeScrollUpAd
