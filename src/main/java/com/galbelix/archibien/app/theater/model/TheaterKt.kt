package com.galbelix.archibien.app.theater.model

import android.os.Bundle
import androidx.core.os.bundleOf
import com.galbelix.archibien.base.extensions.join
import com.galbelix.archibien.base.model.metainfo.GA4Tagger
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.data.common.extension.slugify

/**
 * Null when the theater has no name; otherwise internalId and the slugified name, joined with "|".
 */
fun Theater.ga4EntityName() =
    name?.let {
        String().join("|", internalId, it.slugify())
    }

/**
 * Name and location keys are only added when present. With hasUpsale, has_dolby is "upsale"
 * whatever isDolby returns.
 */
fun Theater.ga4Parameters(hasUpsale: Boolean = false): Bundle = bundleOf().apply {
    putString("theater_id", internalId)
    name?.let {
        val theaterName = it.slugify()
        putString("theater", ga4EntityName())
        putString("theater_name", theaterName)
    }
    // Always set, using the fallback id and name when no circuit exists.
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
    putString("theater_is_galbelix_vad", isBookable().toString())
    putString("theater_equipment", technoGA4Tagging())
    putString("has_dolby", if (hasUpsale) "upsale" else isDolby().toString())
    putString("has_imax", isImax().toString())
}

/**
 * Experience names come before projection names, joined with "|"; the result is empty when both
 * lists are null.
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
 * A call with no arguments picks the overload above; with both arguments null the result is the
 * same.
 */
fun Theater.ga4EntityName(theaterName: String? = null, internalId: String? = null) =
    (theaterName ?: name)?.let {
        String().join("|", internalId ?: this.internalId, it.slugify())
    }

/**
 * Sends one event per call; theater_entity is left out when no name is available.
 */
fun Theater.tagGA4TheaterFavorite(isFavorite: Boolean, theaterName: String? = null, internalId: String? = null) {
    TaggingModule().tag(GA4Tagger(
        eventName = "social_action_click",
        bundle = bundleOf().apply {
            putString("social_action_type", "fav_theater")
            putString("social_action_update_type", if (isFavorite) "add" else "delete")
            ga4EntityName(theaterName, internalId)?.let {
                putString("theater_entity", it)
            }
        },
        type = GA4Tagger.GA4TaggerType.EVENT
    ))
}
