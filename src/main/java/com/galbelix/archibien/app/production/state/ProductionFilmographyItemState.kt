/*
 * Builds the year line shown under a production in a filmography list. secondLabel is computed
 * once in the constructor from the production data and is never recomputed. The composable
 * remembers the first instance without keys, so later arguments do not change it.
 */
package com.galbelix.archibien.app.production.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.galbelix.archibien.R
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.season.model.ProductionStatus
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.base.extensions.diffInYears
import com.galbelix.archibien.base.extensions.toDate
import com.galbelix.archibien.base.extensions.toThreeTenInstant
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.util.text.Args
import com.galbelix.archibien.base.util.text.ReadableFormat
import com.galbelix.archibien.base.util.text.getMagicString

class ProductionFilmographyItemState(
    production: Production,
    params: ProductionItemParams
) : ProductionItemState(production = production, params = params) {

    override val secondLabel: String

    init {
        secondLabel = getFilmographySecondLine()
    }

    /**
     * Series get a year range when ended or cancelled, the release year when still upcoming, the
     * next-releases title when only the first season is upcoming, and otherwise a styled
     * since-year label. Movies get the year of bestReleaseDate, and anything else, or any null
     * result, becomes a dash.
     */
    private fun getFilmographySecondLine(): String{
        return when (data) {
            is Series -> {
                if (data.status == ProductionStatus.ENDED || data.status == ProductionStatus.CANCELLED) {
                    // A missing release date makes this branch null, which the final elvis turns
                    // into a dash; endYear falls back to the release date when the last season or
                    // its start date is missing.
                    data.releaseDate?.let { releaseDate ->
                        val endYear =
                            (data as Series).lastSeason?.startsAt?.date?.toThreeTenInstant()
                                ?.toDate() ?: releaseDate
                        // For example, a release in 2010 with the last season starting in 2014 and
                        // ending in 2015 gives "2010 - 2015"; when diffInYears reports 0, only
                        // "2010" is shown.
                        if (releaseDate.diffInYears(
                                endYear
                            ) == 0
                        ) {
                            ReadableFormat.yearFormat.format(releaseDate)
                        } else {
                            ReadableFormat.yearFormat.format(
                                releaseDate
                            ).plus(" - ").plus(
                                (data as Series).lastSeason?.endsAt?.date?.let {
                                    ReadableFormat.yearFormat.format(
                                        it
                                    )
                                } ?: ReadableFormat.yearFormat.format(endYear)
                            )
                        }
                    }
                } else if (!data.releaseDateIsBeforeOrToday() && data.releaseDate != null) {
                    ReadableFormat.yearFormat.format(data.releaseDate!!)
                } else if ((data as Series).getFirstSeason()?.releaseDateIsBeforeOrToday() == false) {
                    applicationContext.getString(R.string.hp_nextReleases_title)
                } else {
                    data.releaseDate?.let {
                        applicationContext.getMagicString(
                            R.string.tag_styled_since_X,
                            Args(ReadableFormat.yearFormat.format(it))
                        ).toString()
                    }
                }
            }
            is Movie -> {
                if ((data as Movie).bestReleaseDate != null) {
                    ReadableFormat.yearFormat.format(
                        (data as Movie).bestReleaseDate?.date!!
                    )
                } else {
                    "-"
                }
            }
            else -> {
                "-"
            }
        } ?: "-"
    }

}

@Composable
fun rememberProductionFilmographyItemState(
    production: Production,
    params : ProductionItemParams = ProductionItemParams()
): ProductionFilmographyItemState {
    return remember {
        ProductionFilmographyItemState(
            production,
            params
        )
    }
}
