/*
 * Binds a production to a trend cell showing its poster, title, a styled creators line, a rating
 * and a rank counted from one. The affinity view is always shown, and the class is open so it can
 * be subclassed.
 */
package com.galbelix.archibien.app.svod.cell

import android.annotation.SuppressLint
import android.view.View
import com.galbelix.archibien.R
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.util.text.Args
import com.galbelix.archibien.base.util.text.getMagicString
import com.galbelix.archibien.common.viewmodel.CellPosterAndSubtitlesVM

@SuppressLint("StaticFieldLeak")
open class SvodTrendCellVM<D : Production> : CellPosterAndSubtitlesVM<D>() {

    override val affinityVisibility: Int = View.VISIBLE

    override fun image(data: D): String? = dataValue?.poster?.url

    override fun firstLine(data: D): String? = dataValue?.title

    override fun secondLine(data: D): String? {
        // Movies take names from dataValue's credits and series from data's own creditsCreator.
        // Duplicate credits are dropped before mapping, credits without a person are skipped, and
        // an empty result shows as "-".
        val creators = when (data) {
            is Movie -> dataValue?.credits?.dataList?.distinct()
                ?.mapNotNull { credit -> credit.person?.fullName() }
                ?.joinToString(", ").orEmpty()
            is Series -> data.creditsCreator.distinct()
                .mapNotNull { credit -> credit.person?.fullName() }
                .joinToString(", ")
            else -> ""
        }

        return context.getMagicString(R.string.tag_styled_from_X, Args(creators.ifEmpty { "-" })).toString()
    }

    override fun ratingVisibility(data: D): Boolean {
        // With no user rating the rating is never shown, whatever the parent class would decide.
        return if (data.userRating != null) {
            super.ratingVisibility(data)
        } else {
            false
        }
    }

    override fun rating(data: D): Float? {
        // Productions not yet released report 0 instead of their user rating.
        return if (data.releaseDateIsBeforeOrToday()) {
            data.userRating
        } else {
            0f
        }
    }

    override fun rank(data: D): String? {
        // listPosition counts from zero, so position 0 is shown as rank "1".
        return listPosition?.plus(1).toString()
    }
}
