/*
 * Exposes build-configured feature switches as one app-wide object, where each switch is an
 * Android boolean resource read through the application context. Each property reads its resource
 * at most once, on first access, through a lazy delegate, and keeps that value for the rest of the
 * process.
 */
package com.galbelix.archibien.common.premium

import androidx.annotation.BoolRes
import com.galbelix.archibien.R
import com.galbelix.archibien.base.extensions.applicationContext

object Features {
    /**
     * This reads through the shared applicationContext, so no flag may be accessed before that
     * context is available. An unknown resource id makes getBoolean throw instead of returning
     * false.
     */
    private fun has(@BoolRes featureResId: Int): Boolean {
        return applicationContext.resources.getBoolean(featureResId)
    }

    /**
     * By default, lazy is synchronized, so concurrent first reads still resolve the resource once.
     * Any later change to the resource value is not seen until the process restarts.
     */
    val hasCustomTabletTabColors: Boolean by lazy {
        has(R.bool.feature_custom_tablet_tab_colors)
    }
    val hasACHomeIntegration: Boolean by lazy {
        has(R.bool.feature_achome_integration)
    }
    val hasAlerting: Boolean by lazy {
        has(R.bool.feature_alerting)
    }
    val hasPremium: Boolean by lazy {
        has(R.bool.feature_premium)
    }
    val hasVOD: Boolean by lazy {
        has(R.bool.feature_vod)
    }
    val hasNetflixIntegration: Boolean by lazy {
        has(R.bool.feature_netflix_integration)
    }
    val hasTicketing: Boolean by lazy {
        has(R.bool.feature_ticketing)
    }
    val hasDisplayMovieDayCountdown: Boolean by lazy {
        has(R.bool.feature_display_movie_day_countdown)
    }
    val hasAutoPlayVideoSuggestions: Boolean by lazy {
        has(R.bool.feature_auto_play_video_suggestions)
    }
    val hasDisplayVodProviderLogo: Boolean by lazy {
        has(R.bool.feature_display_vod_provider_logo)
    }
    val hasTheaterFiltering: Boolean by lazy {
        has(R.bool.feature_theater_filtering)
    }
    val hasWarnerTagging: Boolean by lazy {
        has(R.bool.feature_warner_tagging)
    }
    val hasMemberCardShowtimeFilter: Boolean by lazy {
        has(R.bool.feature_member_card_showtime_filter)
    }
    val hasOnBoarding: Boolean by lazy {
        has(R.bool.feature_on_boarding)
    }
    val hasMovieDeskReview: Boolean by lazy {
        has(R.bool.feature_movie_desk_review)
    }
    val hasNetflixEmptyView: Boolean by lazy {
        has(R.bool.feature_netflix_empty_view)
    }
    val hasTradeLab: Boolean by lazy {
        has(R.bool.feature_trade_lab)
    }
    val hasRGPDEligible: Boolean by lazy {
        has(R.bool.feature_rgpd)
    }
}
