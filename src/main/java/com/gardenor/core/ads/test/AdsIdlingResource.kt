/*
 * Tracks ad loads by UUID: the UUID is passed to onIdActive when a load starts and to onIdInactive
 * when it finishes. For views, the UUID lives in a view tag. It is created on the first start,
 * reused on later starts, and moved to a replacement view, so a finish reported on the new view
 * still ends the same id.
 */
package com.gardenor.core.ads.test

import android.view.View
import com.gardenor.core.ads.base.R
import com.gardenor.util.test.IdBasedIdlingResource
import java.util.UUID
import kotlin.jvm.JvmStatic

object AdsIdlingResource : IdBasedIdlingResource("wbd_ads") {

    @JvmStatic
    fun onAdViewReplaced(oldView: View, newView: View) {
        // Transfer id from the old view to the new one so we do not loose track of it
        newView.setTag(R.id.wbd_ad_view_identifier, oldView.getTag(R.id.wbd_ad_view_identifier))
        // Clearing the old tag means a later finish reported on the old view finds no UUID and
        // does nothing.
        oldView.setTag(R.id.wbd_ad_view_identifier, null)
    }

    @JvmStatic
    fun onAdStartedToLoad(uuid: UUID) {
        onIdActive(uuid)
    }

    @JvmStatic
    fun onAdStartedToLoad(adView: View?) {
        if (adView == null) {
            return
        }
        // A view that is already tagged keeps its UUID, so repeated starts report the same id
        // rather than a new one.
        var uuid = adView.getTag(R.id.wbd_ad_view_identifier) as? UUID
        if (uuid == null) {
            uuid = UUID.randomUUID()
            adView.setTag(R.id.wbd_ad_view_identifier, uuid)
        }
        onAdStartedToLoad(uuid)
    }

    @JvmStatic
    fun onAdFinishedLoading(uuid: UUID) {
        onIdInactive(uuid)
    }

    @JvmStatic
    fun onAdFinishedLoading(adView: View?) {
        if (adView == null) {
            return
        }
        (adView.getTag(R.id.wbd_ad_view_identifier) as? UUID)?.let(::onAdFinishedLoading)
    }
}
