/*
 * Fills the poster, title, credits line, user rating and Netflix badge of a movie cell.
 */
package com.galbelix.archibien.app.movielist.cell

import com.galbelix.archibien.R
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.base.util.text.Args
import com.galbelix.archibien.base.util.text.getMagicString
import com.galbelix.archibien.common.viewmodel.CellPosterAndSubtitlesVM
import com.galbelix.archibien.old.data.DataManager

/**
 * This VM shows the user rating for movies released before or on today
 */
open class MovieCellVM : CellPosterAndSubtitlesVM<Movie>() {

    /**
     * Reads the view model's own dataValue rather than the data parameter.
     */
    override fun image(data: Movie): String? {
        return dataValue?.poster?.let { poster ->
            poster.url
        }
    }

    /**
     * Unreleased movies report 0 so the user rating is not shown.
     */
    override fun rating(data: Movie) = if (data.releaseDateIsBeforeOrToday()) data.userRating else 0f

    override fun firstLine(data: Movie): String? {
        return dataValue?.title
    }

    override fun secondLine(data: Movie): String? {
        return dataValue?.credits?.dataList?.let { credits ->
            if (credits.isEmpty()) {
                ""
            } else {
                // Duplicate credits are dropped before their names are read.
                credits.distinct().map {
                    it.person?.fullName()
                }.let {
                    // Only the first name is checked, so names [null, "A"] give the hyphen
                    // separator, while ["A", null] give a styled "from A".
                    if (it.firstOrNull() != null) {
                        context.getMagicString(R.string.tag_styled_from_X, Args(it.filterNotNull().joinToString(", "))).toString()
                    } else {
                        getString(R.string.hyphen_separator)
                    }
                }
            }
        } ?: ""
    }

    /**
     * The preference defaults to 1, so the badge shows for Netflix movies unless the preference is
     * set to another value.
     */
    override fun showNetflix(data: Movie): Boolean =
        data.isNetflix() && DataManager.preferences.getInt(
            "PREFKEY_NETFLIX_LOGO_ACTIVATED", 1
        ) == 1

}
