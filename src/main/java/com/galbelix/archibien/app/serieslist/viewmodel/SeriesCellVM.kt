/*
 * Base series cell extended by the upcoming-season and best-rated cells. The title, poster,
 * rating, creator subtitle and Netflix badge all come from the Series passed to each method, and
 * subclasses override single parts of it.
 */
package com.galbelix.archibien.app.serieslist.viewmodel

import com.galbelix.archibien.R
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.util.text.Args
import com.galbelix.archibien.base.util.text.getMagicString
import com.galbelix.archibien.common.viewmodel.CellPosterAndSubtitlesVM
import com.galbelix.archibien.old.data.DataManager

open class SeriesCellVM : CellPosterAndSubtitlesVM<Series>() {
    override fun getHandler(action: Action): (() -> Unit)? = super.getHandler(action)
    override fun firstLine(data: Series) = data.title
    override fun image(data: Series) = data.poster?.url
    override fun rating(data: Series): Float? {
        // Unreleased series show 0, so future titles never display a user score.
        return if (data.releaseDateIsBeforeOrToday()) data.userRating else 0.0f
    }

    override fun secondLine(data: Series): String? = if (data.creditsCreator.isNotEmpty()) {
        // Duplicate creators are removed before their full names are joined with commas. Creators
        // without a person are skipped. With no creators at all, the subtitle is the hyphen
        // separator.
        val creatorsString = data.creditsCreator
            .distinct()
            .mapNotNull { it.person?.fullName() }
            .joinToString(", ")
        context.getMagicString(R.string.tag_styled_from_X, Args(creatorsString)).toString()
    } else {
        getString(R.string.hyphen_separator)
    }

    override fun showNetflix(data: Series): Boolean {
        // The preference acts as a switch: any stored value other than 1 hides the badge, and a
        // missing key counts as 1.
        return data.isNetflix() && DataManager.preferences.getInt(
            "PREFKEY_NETFLIX_LOGO_ACTIVATED",
            1
        ) == 1
    }

}
