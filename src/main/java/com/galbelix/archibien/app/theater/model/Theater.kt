/*
 * Holds one theater as Gson reads it from JSON, adding screens, seats, equipment, circuit, flags,
 * fares and restaurants to POI. Computed getters turn these fields into the answers the UI and
 * tagging need: bookability checked against the DataManager disabled lists, IMAX, Dolby, Atmos and
 * Eclair Color equipment, and a network id and name with fallbacks. The top-level extensions build
 * GA4 bundles and entity names from those getters. metaInfo pairs that GA4 bundle with DFP ad
 * units keyed by page.
 */
package com.galbelix.archibien.app.theater.model

import androidx.compose.runtime.Immutable
import com.galbelix.archibien.R
import com.galbelix.archibien.app.image.model.Image
import com.galbelix.archibien.app.theaterinfo.model.TheaterFare
import com.galbelix.archibien.base.deeplink.isAdoro
import com.galbelix.archibien.base.deeplink.isFilmstarts
import com.galbelix.archibien.base.deeplink.isSensa
import com.galbelix.archibien.base.model.NullSafeList
import com.galbelix.archibien.base.model.POI
import com.galbelix.archibien.base.model.metainfo.DfpAdInfo
import com.galbelix.archibien.base.model.metainfo.GA4TaggingMetaInfo
import com.galbelix.archibien.base.model.metainfo.MetaInfo
import com.galbelix.archibien.base.model.metainfo.TaggingMetaInfo
import com.galbelix.archibien.common.model.Company
import com.galbelix.archibien.old.data.DataManager
import com.galbelix.data.common.AppHolder
import com.galbelix.data.graphql.manual.model.GraphQlSmallListContainer
import com.galbelix.data.model.CalendarDate
import com.google.gson.annotations.SerializedName
import request.type.Experience
import request.type.Projection
import request.type.Sound
import android.os.Bundle
import androidx.core.os.bundleOf
import com.galbelix.archibien.base.extensions.join
import com.galbelix.archibien.base.model.metainfo.GA4Tagger
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.data.common.extension.slugify

@Immutable
class Theater : POI() {

    @SerializedName("screenNumber")
    var screenNumber = 0

    @SerializedName("seatNumber")
    var seatNumber = 0

    @SerializedName("closestRestaurants")
    var closestRestaurants: List<Restaurant>? = null

    // Restaurant with the smallest known distance; unknown distances rank last
    @delegate:Transient
    val closestRestaurant by lazy { closestRestaurants?.minByOrNull { it.coordinates?.distance ?: Double.MAX_VALUE } }

    @SerializedName("fares")
    var fares: List<TheaterFare>? = null

    @SerializedName("experience")
    var experience: NullSafeList<Experience>? = null

    @SerializedName("projection")
    var projection: NullSafeList<Projection>? = null

    @SerializedName("sound")
    var sound: NullSafeList<Sound>? = null

    @SerializedName("theaterCircuits")
    var theaterCircuits: Company? = null

    /**
     * Read from the "accesLibre" JSON key, so the property can be renamed only if the annotation
     * value stays the same.
     */
    @SerializedName("accesLibre")
    var accessibilityPlatform: AccessibilityPlatform? = null

    @SerializedName("showtimesDates")
    var showtimesDates: ArrayList<CalendarDate>? = null

    var favorite: Boolean? = null

    @SerializedName("flags")
    var flags: TheaterFlags? = null

    @SerializedName("poster")
    var poster: Image? = null

    @SerializedName("tags")
    var tags: GraphQlSmallListContainer<TheaterFlag>? = null

    @SerializedName("loyaltyCards")
    var loyaltyCards: List<String>? = null

    @SerializedName("companies")
    var companies: List<CompanyInfo>? = null

    /**
     * Checked in order, so the first matching app wins; any other app gets the galbelix URL. Each
     * link embeds internalId.
     */
    fun getLink() = when {
        AppHolder.APP.isAdoro -> "https://www.adorocinema.com/programacao/cinema-${internalId}/"
        AppHolder.APP.isFilmstarts -> "https://www.filmstarts.de/kinoprogramm/kino/${internalId}/"
        AppHolder.APP.isSensa -> "https://www.sensacine.com/cines/cine/${internalId}/"
        else -> "http://www.galbelix.fr/seance/salle_gen_csalle=${internalId}.html"
    }

    /**
     * Falls back to the fixed id "81007" when there is no circuit or the circuit has no
     * internalId.
     */
    val theaterNetworkId: String
        get() = theaterCircuits?.internalId ?: "81007"

    val theaterNetworkName: String
        get() = theaterCircuits?.name ?: "Indépendant"

    /**
     * False when projection is null, and true if it holds any of the four IMAX variants, e.g. a
     * list with only IMAX_3D.
     */
    val isImax get() = projection?.let {
        it.contains(Projection.IMAX) || it.contains(Projection.IMAX_3D) ||
                it.contains(Projection.IMAX_3D_HFR) || it.contains(Projection.IMAX_70MM)
    } ?: false

    /**
     * All three conditions must hold: hasBooking is exactly true (null counts as false), the
     * circuit id is not in ticketingCircuitsDisabled, and internalId is not in
     * ticketingTheaterDisabled. The value is recomputed on each read, so changes to those
     * DataManager lists apply at once.
     */
    val isBookable get() =
        this.flags?.hasBooking == true && DataManager.ticketingCircuitsDisabled.contains(theaterCircuits?.internalId)
            .not() &&
                DataManager.ticketingTheaterDisabled.contains(internalId).not()

    val isDolby get() = experience?.contains(Experience.DOLBY_CINEMA) ?: false

    /**
     * True if experience holds ATMOS_EXPERIENCE or DOLBY_ATMOS, or if sound holds ATMOS; a null
     * list matches nothing.
     */
    val isAtmos get() =
        experience?.contains(Experience.ATMOS_EXPERIENCE) == true ||
                experience?.contains(Experience.DOLBY_ATMOS) == true ||
                sound?.contains(Sound.ATMOS) == true


    val isEclairColor get() = experience?.contains(Experience.ECLAIR_COLOR) ?: false

    /**
     * The GA4 bundle is built with hasUpsale false, so has_dolby carries the real isDolby value;
     * the main_page and theater slots share one ad unit.
     */
    override fun metaInfo(): MetaInfo {
        val taggingMetaInfo = TaggingMetaInfo(
            ga4 = GA4TaggingMetaInfo("theater", ga4Parameters())
        )
        val adUnitResId = R.string.dfp_ad_unit_theaters_localization
        return MetaInfo(
            taggingMetaInfo,
            DfpAdInfo(
                adUnits = mutableMapOf(
                    "main_page" to adUnitResId,
                    "theater" to adUnitResId,
                    "premieres" to R.string.dfp_ad_unit_theaters_premieres
                ),
                targets = mapOf("theater_id" to internalId)
            )
        )
    }
}

/**
 * Returns null when there is no name; otherwise it joins internalId and the slugified name with
 * "|". A call with no arguments resolves to this overload, because Kotlin prefers it over one that
 * needs default values.
 */
fun Theater.ga4EntityName() =
    name?.let {
        String().join("|", internalId, it.slugify())
    }

/**
 * theater_id, theater_type and the last four keys are always set; the other keys are set only when
 * their source is present. Booleans are stored as "true"/"false" strings.
 */
fun Theater.ga4Parameters(hasUpsale: Boolean = false): Bundle = bundleOf().apply {
    putString("theater_id", internalId)
    name?.let {
        val theaterName = it.slugify()
        putString("theater", ga4EntityName())
        putString("theater_name", theaterName)
    }
    // With no circuit this is "81007-" followed by the slugified "Indépendant".
    putString("theater_type", "$theaterNetworkId-${theaterNetworkName.slugify()}")
    location?.let { location ->
        location.city?.let { city ->
            putString("theater_city", city.slugify())
        }
    }
    location?.let { location ->
        location.region?.let { region ->
            putString("theater_region", region.slugify())
        }
    }
    location?.let { location ->
        location.zip?.let { zip ->
            putString("theater_zip_code", zip)
        }
    }
    putString("theater_is_galbelix_vad", isBookable.toString())
    putString("theater_equipment", technoGA4Tagging())
    // hasUpsale replaces the Dolby value with "upsale" rather than adding a separate key.
    putString("has_dolby", if (hasUpsale) "upsale" else isDolby.toString())
    putString("has_imax", isImax.toString())
}

/**
 * Joins the slugified experience names, then the projection names, with "|". Sound is not
 * included, and when both lists are null the result is an empty string.
 */
fun Theater.technoGA4Tagging(): String {
    val parts = mutableListOf<String>()
    parts.addAll(experience?.map { exp -> exp.name.slugify() } ?: emptyList())
    parts.addAll(projection?.map { proj -> proj.name.slugify() } ?: emptyList())
    return parts.joinToString("|")
}

fun Theater.smartTargets() =
    mutableListOf(internalId, theaterNetworkName)

/**
 * Each argument overrides the theater's own value on its own. The internalId parameter shadows the
 * property, hence this.internalId for the fallback. Returns null when neither name exists.
 */
fun Theater.ga4EntityName(theaterName: String? = null, internalId: String? = null) =
    (theaterName ?: name)?.let {
        String().join("|", internalId ?: this.internalId, it.slugify())
    }

/**
 * Builds a new TaggingModule on each call and sends one GA4 event; theater_entity is left out when
 * no name is available.
 */
fun Theater.tagGA4TheaterFavorite(isFavorite: Boolean, theaterName: String? = null, internalId: String? = null) {
    TaggingModule().tag(GA4Tagger(
        screenOrLabelName = "social_action_click",
        parameters = bundleOf().apply {
            putString("social_action_type", "fav_theater")
            putString("social_action_update_type", if (isFavorite) "add" else "delete")
            ga4EntityName(theaterName, internalId)?.let {
                putString("theater_entity", it)
            }
        },
        type = GA4Tagger.GA4TaggerType.EVENT
    ))
}

/** Warner tag params of a theater: its id and name. */
fun Theater.warnerParams(): Map<String, String?> = mapOf("theater_id" to internalId, "theater_name" to name)
