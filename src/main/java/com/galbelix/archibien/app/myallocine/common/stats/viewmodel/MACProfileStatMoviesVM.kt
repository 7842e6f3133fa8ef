/*
 * Supplies the movies stat for a profile, taken from social.relatedEntities.movies.totalCount. The
 * count is 0 when any part of that chain is null. It also gives a shortened label, a plural name
 * and the click action for the user held in data.
 */
package com.galbelix.archibien.app.myallocine.common.stats.viewmodel

import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.macProfile.action.ClickProfileStat
import com.galbelix.archibien.app.myallocine.macProfile.action.ClickProfileUserMovies
import com.galbelix.archibien.app.user.model.User
import com.galbelix.archibien.base.util.text.ReadableFormat

class MACProfileStatMoviesVM : MACProfileStatVM() {
    override fun clickProfileStat(): ClickProfileStat {
        return ClickProfileUserMovies(data)
    }

    override fun count(data: User): Int {
        return data.social?.relatedEntities?.movies?.totalCount ?: 0
    }

    override fun formatedCount(data: User): String? {
        // Formats the base class's stored count value rather than recomputing it from the data
        // argument.
        return ReadableFormat.formatToKNumber(count.value)
    }

    override fun name(data: User): String? {
        // The count picks the plural form and also fills the string's number argument.
        return context.resources.getQuantityString(R.plurals.movies, count(data), count(data))
    }
}
