package com.galbelix.archibien.base.network

import com.galbelix.archibien.app.person.model.Person
import com.galbelix.archibien.app.person.model.PersonSelectionList

/**
 * Always yields a fresh empty list; the star argument is never read.
 */
internal object StarSelectionsMapper : (Person) -> PersonSelectionList {
    override fun invoke(star: Person): PersonSelectionList {
        return PersonSelectionList()
    }
}
