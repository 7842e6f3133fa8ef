package com.galbelix.archibien.app.serieslist.model

import androidx.annotation.StringRes
import com.galbelix.archibien.R
import com.galbelix.archibien.base.extensions.applicationContext

/**
 * Tabs of the upcoming new seasons list.
 */
enum class SeriesNewSeasonTabs(@StringRes private val titleRes: Int) {
    MOST_POPULAR(R.string.segmented_view_tvShow_mostViewed_tab_title);

    val title: String?
        get() = applicationContext.getString(titleRes)
}
