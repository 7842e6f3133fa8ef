/*
 * Holds Compose state for a presale native ad card tied to one movie and sends GA4 events for it.
 * setNative copies a loaded NativeAd's fields into the observable states, then tags an impression
 * through tagGA4. tagGA4 builds a fixed campaign bundle, adding the movie's entity name when
 * present.
 */
package com.galbelix.archibien.common.ads.state

import android.graphics.drawable.Drawable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.core.os.bundleOf
import com.galbelix.archibien.R
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.movie.model.ga4EntityName
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.base.model.metainfo.GA4Tagger
import com.galbelix.archibien.base.state.BaseState
import com.galbelix.archibien.base.tagging.TaggingModule
import com.google.android.gms.ads.nativead.NativeAd

@Stable
class MovieShowtimePresaleNativeState (
    val movie: Movie
) : BaseState() {

    val headLine: MutableState<String?> = mutableStateOf(null)
    /**
     * Defaults to true, so the headline shows until setNative decides otherwise.
     */
    val showHeadLine: MutableState<Boolean> = mutableStateOf(true)
    val poster: MutableState<Drawable?> = mutableStateOf(null)
    val cta: MutableState<String?> = mutableStateOf(null)
    val secondLine: MutableState<String?> = mutableStateOf(null)
    val thirdLine: MutableState<String?> = mutableStateOf(null)

    fun setNative(ad: NativeAd) {
        headLine.value = ad.headline
        // This headline value marks the headline as hidden
        showHeadLine.value = ad.headline != "Ne pas afficher"
        // Only the first image is used; with no images the poster becomes null.
        poster.value = ad.images.firstOrNull()?.drawable
        cta.value = ad.callToAction
        secondLine.value = ad.body
        // When theatersCount is null, thirdLine is not touched and keeps its earlier value.
        movie.theatersCount?.toInt()?.also { number ->
            thirdLine.value = applicationContext.getString(
                R.string.movie_preview_card_subtitle_theater_many,
                number
            )
        }
        // The impression is tagged only after every state has been filled from the ad.
        tagGA4("eticketing_impression")
    }

    /**
     * Each call builds a fresh TaggingModule and bundle. type defaults to SCREEN, and movie_entity
     * is added only when ga4EntityName() returns a value.
     */
    fun tagGA4(screenOrLabel: String, type: GA4Tagger.GA4TaggerType = GA4Tagger.GA4TaggerType.SCREEN) {
        val taggingModule = TaggingModule()
        val bundle = bundleOf()
        bundle.putString("brand_campaign_type", "ticket_anchor")
        bundle.putString("brand_campaign_position", "native_preventes")
        movie.ga4EntityName()?.also {
            bundle.putString("movie_entity", it)
        }
        taggingModule.tag(
            GA4Tagger(
                screenOrLabelName = screenOrLabel,
                parameters = bundle,
                type = type
            )
        )
    }
}
