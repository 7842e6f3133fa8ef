@file:JvmName("NewsKt")

package com.galbelix.archibien.app.news.model

import androidx.core.os.bundleOf
import com.galbelix.archibien.base.extensions.join
import com.galbelix.data.common.extension.slugify
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * "[entityID]|[slugified entityName]"
 * Example: 1000070034|what-we-will-all-take-into-the-woods
 */
fun News.ga4EntityName() =
    title?.let { String().join("|", internalId, it.slugify()) }

/**
 * The three title-based keys are written only when title is non-null; content_id is always
 * written.
 */
fun News.ga4Parameters() = bundleOf().apply {
    title?.let { title ->
        putString("content", ga4EntityName())
        putString("content_title", title.slugify())
        putString(
            "content_entity",
            ga4EntityName())
    }

    putString("content_id", internalId)

    universes?.get(0)?.rawValue()
        ?.apply { putString("content_category", slugify()) }

    // Slugifies the Kotlin constant name, not the serialized name.
    categories?.get(0)
        ?.apply { putString("content_sub_category", name.slugify())}

    publication?.startsAt?.let { startsAt ->
        putString(
            "content_publication_date",
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                .format(startsAt))
        // "hh" is a 12-hour hour with no AM/PM marker, so 14:05 is written as 02:05.
        putString(
            "content_publication_datetime",
            SimpleDateFormat("hh:mm", Locale.getDefault())
                .format(startsAt))
    }

    // Known type codes are mapped to English labels, e.g. "DIAPORAMA" becomes "slideshow". Any
    // other code is lowercased and then slugified.
    type
        ?.run {
            when (this) {
                "ACTUALITE" -> "news"
                "DIAPORAMA" -> "slideshow"
                else -> lowercase()
            }
        }
        ?.apply {
            putString("content_type", slugify())
        }
}
