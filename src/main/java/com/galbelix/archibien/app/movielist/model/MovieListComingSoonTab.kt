/*
 * Chip tab for one coming-soon view, tagged with its MovieListComingSoonTabs value and labelled
 * with a localized string chosen from that value.
 */
package com.galbelix.archibien.app.movielist.model

import com.galbelix.archibien.R
import com.galbelix.archibien.app.GalbelixApplication
import com.galbelix.archibien.common.model.ChipTab

class MovieListComingSoonTab(
    var type: MovieListComingSoonTabs? = null
) : ChipTab() {

    override var title: String? = null

    /**
     * Runs after title's null initializer, so the label is kept; it is not recomputed if type
     * changes later.
     */
    init {
        title = typeTitle()
    }

    override fun tag(): MovieListComingSoonTabs? = this.type

    fun typeTitle(): String? {
        val context = GalbelixApplication.APP
        // A null type yields a null title.
        return when (type) {
            MovieListComingSoonTabs.POPULARITY -> context.getString(R.string.segmented_view_movie_coming_soon_popularity_tab_title)
            MovieListComingSoonTabs.AGENDA -> context.getString(R.string.segmented_view_movie_coming_soon_agenda_tab_title)
            MovieListComingSoonTabs.PREVIEWS -> context.getString(R.string.segmented_view_movie_coming_soon_previews_tab_title)
            else -> null
        }
    }
}
