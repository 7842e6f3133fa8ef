/*
 * Row state for a crew credit. Picture, name and a translated job line are read once at
 * construction from the wrapped Credit.
 */
package com.galbelix.archibien.app.person.state

import androidx.compose.runtime.Stable
import com.galbelix.archibien.app.person.model.Credit
import com.galbelix.archibien.app.personlist.model.PersonActivity
import request.type.Gender

@Stable
class CreditItemState(credit: Credit) : PersonItemState<Credit>(credit) {
    override val picture: String?
    override val name: String?
    override val secondLine: String?

    init {
        picture = data.person?.picture?.url
        name = data.person?.fullName()
        // The position name is translated using the person's gender, which falls back to MALE when
        // the person or gender is missing. With no position name the line is null.
        secondLine = data.position?.name?.let {
            PersonActivity.Companion.translateWithGenre(
                it,
                data.person?.gender ?: Gender.MALE
            )
        }
    }
}
