/*
 * Enum of the tabs of the showtime pager, each paired with a string resource for its label.
 */
package com.galbelix.archibien.app.showtime.utils

import androidx.annotation.StringRes

import com.galbelix.archibien.R

/**
 * The label is a resource id, not text, so it must be resolved through a Context before display.
 */
enum class ShowtimePageTabs(@StringRes val label: Int) {

    MY_THEATER(R.string.pager_showtime_my),

    NEARBY(R.string.pager_showtime_next),

    SEARCH(R.string.general_search_button)
}
