/*
 * Chip tab for one movie sort order, tagged with that MovieSorting and labelled from it.
 */
package com.galbelix.archibien.app.movielist.model

import com.galbelix.archibien.R
import com.galbelix.archibien.app.GalbelixApplication
import com.galbelix.archibien.common.model.ChipTab
import request.type.MovieSorting

internal class MovieListSortingTab(
    private val type: MovieSorting,
) : ChipTab() {

    override var title: String? = null

    /**
     * Must follow title's null initializer, which would otherwise overwrite the label.
     */
    init {
        title = typeTitle()
    }

    override fun tag(): MovieSorting = this.type

    fun typeTitle(): String? {
        val context = GalbelixApplication.APP
        // Only SCORE and PRESS have labels; any other sort leaves the title null.
        return when (type) {
            MovieSorting.SCORE -> context.getString(R.string.segmented_view_movie_sort_score_tab_title)
            MovieSorting.PRESS -> context.getString(R.string.segmented_view_movie_sort_press_tab_title)
            else -> null
        }
    }
}
