/*
 * Holds the Compose state behind a person's header and fills it from a Person in one setData call.
 * That call sets the id, name and picture, and builds three display lines: positions, birth
 * details, and then either the death date or the current age, followed by nationality. Each value
 * sits in its own mutableStateOf, so a composable that reads one line recomposes when setData
 * writes it. The page load state is handed to BaseLoadStateAwareState.
 */
package com.galbelix.archibien.app.person.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf

import com.galbelix.archibien.R
import com.galbelix.archibien.app.image.model.Image
import com.galbelix.archibien.app.person.model.Person
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.base.extensions.getAge
import com.galbelix.archibien.base.state.BaseLoadStateAwareState
import com.galbelix.archibien.base.util.text.ReadableFormat
import com.galbelix.archibien.base.viewmodel.LoadState

@Stable
class StarHeaderSectionStates(pageLoadState: MutableState<LoadState>) :
    BaseLoadStateAwareState(pageLoadState) {
    val internalId = mutableStateOf<String?>(null)
    val title = mutableStateOf<String?>(null)
    val poster = mutableStateOf<Image?>(null)

    val firstLine = mutableStateOf<String?>(null)
    val secondLine = mutableStateOf<String?>(null)
    val thirdLine = mutableStateOf<String?>(null)

    /**
     * Writes all six fields on every call, so calling it with another Person replaces every
     * earlier value.
     */
    fun setData(person: Person) {
        internalId.value = person.internalId
        title.value = person.fullName()
        poster.value = person.picture
        firstLine.value = person.allPositions()
        secondLine.value =
            if (person.birthDate != null) {
                // Builds the formatted birth date, then the birth place in parentheses, for
                // example "<formatted date> (Lyon)".
                val sb = StringBuilder()
                sb.append(ReadableFormat.dayMonthYearDateFormat.format(person.birthDate!!))

                if (person.birthPlace != null) {
                    if (sb.isNotEmpty()) {
                        sb.append(" ")
                    }
                    sb.append("(${person.birthPlace})")
                }

                sb.toString()
            } else {
                // The line is null whenever the birth date is unknown, even if the birth place is
                // known, so a place is never shown on its own.
                null
            }

        // Death date or current age, followed by the nationality when known
        thirdLine.value =
            if (person.birthDate != null) {
                // This line is also gated on birthDate, so a person with no birth date loses the
                // death date and nationality as well.
                val sb = StringBuilder()

                // A known death date takes the place of the age, passed as the argument of the
                // deceased_on string.
                if (person.deathDate != null) {
                    sb.append(
                        applicationContext.resources.getString(
                            R.string.deceased_on,
                            ReadableFormat.dayMonthYearDateFormat.format(person.deathDate!!)
                        )
                    )
                } else {
                    // Age comes from getAge on the birth date, followed by the
                    // general_years_plural string, which is used for every age value.
                    val ageFormatted =
                        "${person.birthDate!!.getAge()} ${
                            applicationContext.resources.getString(
                                R.string.general_years_plural
                            )
                        }"

                    sb.append(ageFormatted)
                }

                // The " | " separator and the adjective are added only when the countries list is
                // non-null and non-empty.
                if (!person.countries.isNullOrEmpty()) {
                    if (sb.isNotEmpty()) {
                        sb.append(" | ")
                    }
                    sb.append(person.getCountryAdjective())
                }

                sb.toString()
            } else {
                null
            }
    }
}
