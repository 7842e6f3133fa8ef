/*
 * Lists the three orderings offered for seen movies. Each one pairs a UserSocialActionSorting
 * query value with the string resource that labels its button.
 */
package com.galbelix.archibien.app.myallocine.mymovies.seen.sort.model

import androidx.annotation.StringRes

import com.galbelix.archibien.R

import request.type.UserSocialActionSorting

enum class ProductionSort(val graphObject: UserSocialActionSorting, @StringRes val associatedString: Int) {
    LATEST_MODIFICATIONS(UserSocialActionSorting.LATEST, R.string.mac_my_movies_sort_last_update_button),
    DECREASING_RATES(UserSocialActionSorting.RATING_DESC, R.string.mac_my_movies_sort_rating_desc_button),
    INCREASING_RATES(UserSocialActionSorting.RATING_ASC, R.string.mac_my_movies_sort_rating_asc_button)
}
