/*
 * Specialises the native ad state for the main_page screen, adding a cobranding target chosen from
 * the started Production. start remembers the trackable when it is a Production and then delegates
 * to the base class. nativeArgs builds its own request instead of using the base mapping. It adds
 * position, cobranding, meta-info and default targeting in that order.
 */
package com.galbelix.archibien.common.ads.state

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.runtime.mutableStateOf
import com.galbelix.archibien.R
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.base.ads.AdsManager
import com.galbelix.archibien.base.extensions.isAfterToday
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.model.metainfo.MetaInfo
import com.galbelix.archibien.base.tagging.Trackable
import com.gardenor.core.ads.google.dfp.models.EasyDfpNativeArgs

@StabilityInferred(parameters = 1)
class NativeMcDoAdState : NativeAdState("main_page") {

    override val isMcDoNativeAds: Boolean = true

    private val production: MutableState<Production?> = mutableStateOf(null)

    override fun nativeArgs(context: Context, metaInfo: MetaInfo): EasyDfpNativeArgs {
        // Falls back to the movie page ad unit resource when no unit is configured for this
        // screen.
        val adUnit = metaInfo.dfpAdInfo?.adUnits?.get(screen) ?: R.string.dfp_ad_unit_movie_page
        val adRequest = AdsManager.easyDfpNativeArgs(context, adUnit, true, null)
        adRequest.addCustomTargeting(context.getString(R.string.dfp_key_target_position), context.getString(R.string.dfp_value_target_native_ops))
        // The cobranding key is added only when target() returns a value, which needs a Production
        // to have been started.
        target()?.also { adRequest.addCustomTargeting(context.getString(R.string.dfp_key_target_cobranding), it) }

        metaInfo.dfpAdInfo?.targets?.forEach {
            adRequest.addCustomTargeting(it.key, it.value)
        }

        metaInfo.dfpAdInfo?.targetslist?.forEach {
            adRequest.addCustomTargeting(it.key, it.value)
        }

        AdsManager.defaultTargeting(context).forEach {
            adRequest.addCustomTargeting(it.key, it.value)
        }

        return adRequest
    }

    /**
     * A trackable that is not a Production leaves any earlier production in place while still
     * updating the base trackable.
     */
    override fun start(trackable: Trackable) {
        if (trackable is Production) {
            production.value = trackable
        }
        super.start(trackable)
    }

    /**
     * Returns the first matching case. It gives upcoming when the best release date is after
     * today, and showtimes for a Movie released by today that has showtimes. Any other production
     * gives catalogue, and null means none was started. For example, a Movie released last week
     * with showtimes gives showtimes, while the same movie without showtimes gives catalogue.
     */
    fun target(): String? {
        return if (production.value?.bestRelease?.date != null && production.value?.bestRelease?.date?.isAfterToday() == true) {
            MCDO_UPCOMING
        } else {
            if (production.value is Movie && production.value?.releaseDateIsBeforeOrToday() == true && (production.value as? Movie)?.hasShowtime() == true) {
                MCDO_SHOWTIMES_TARGET
            } else {
                if (production.value != null) {
                    MCDO_PRODUCTS_TARGET
                } else {
                    null
                }
            }
        }
    }

    companion object {
        const val MCDO_PRODUCTS_TARGET = "catalogue"
        const val MCDO_SHOWTIMES_TARGET = "showtimes"
        const val MCDO_UPCOMING = "upcoming"
    }

}
