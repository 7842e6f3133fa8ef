/*
 * Each gender pairs a lowercase value string with a display string resource.
 */
package com.galbelix.archibien.app.myallocine.macSettings.model

import androidx.annotation.StringRes

import com.galbelix.archibien.R

enum class Gender(var value: String?, @StringRes val associatedString: Int) {
    UNDISCLOSED("undisclosed", R.string.undisclosed),
    MALE("male", R.string.male),
    FEMALE("female", R.string.female)
}
