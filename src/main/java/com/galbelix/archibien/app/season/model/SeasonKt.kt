package com.galbelix.archibien.app.season.model

import android.os.Bundle
import androidx.core.os.bundleOf
import com.galbelix.archibien.base.extensions.join
import com.galbelix.data.common.extension.slugify

/**
 * A null series title or number is rendered as the text "null".
 */
fun Season.serieNameAndSeasonNumber(): String = "${series?.title} - Saison - $number"

/**
 * Empty bundle when the series has no title. A null number gives the season part "snull".
 */
fun Season.ga4Parameters(): Bundle {
    return bundleOf().apply {
        val serieTitle = series?.title
        if (serieTitle != null) {
            // The season part ("s3" for season 3) comes before the title slug, joined with "_".
            val pageParameters = arrayOf("", "")
            val seasonParameter = "s$number"
            val serieSlug = serieTitle.slugify()
            pageParameters[0] = seasonParameter
            pageParameters[1] = serieSlug
            putString(
                "series_season",
                "".join("_", *pageParameters)
            )
        }
    }
}
