/*
 * A search chip whose tag is its HomeSearchChipTabs value and whose title is that category's
 * localized label, read through the application instance.
 */
package com.galbelix.archibien.app.home.model

import com.galbelix.archibien.R
import com.galbelix.archibien.app.GalbelixApplication
import com.galbelix.archibien.common.model.ChipTab

class HomeSearchChipTab(var type: HomeSearchChipTabs? = null) : ChipTab() {

    /**
     * The title is computed once at construction, so assigning a new type later leaves the title
     * unchanged unless title is also reassigned.
     */
    override var title: String? = typeTitle()

    override fun tag(): Any? = type

    /**
     * A null type falls to the else branch and gives a null title.
     */
    fun typeTitle(): String? = when (type) {

        HomeSearchChipTabs.ALL -> GalbelixApplication.APP.getString(R.string.search_pager_all_button_noCounter)

        HomeSearchChipTabs.MOVIES -> GalbelixApplication.APP.getString(R.string.search_pager_movie_button_noCounter)

        HomeSearchChipTabs.SERIES -> GalbelixApplication.APP.getString(R.string.search_pager_tvShow_button_noCounter)

        HomeSearchChipTabs.THEATERS -> GalbelixApplication.APP.getString(R.string.search_pager_theaters_button_noCounter)

        HomeSearchChipTabs.STARS -> GalbelixApplication.APP.getString(R.string.search_pager_stars_button_noCounter)

        HomeSearchChipTabs.VIDEOS -> GalbelixApplication.APP.getString(R.string.search_pager_videos_button_noCounter)

        HomeSearchChipTabs.NEWS -> GalbelixApplication.APP.getString(R.string.search_pager_news_button_noCounter)

        else -> null

    }

}
