/*
 * Action holding one MutableLiveData of Person; equality and copy come from that single field.
 */
package com.galbelix.archibien.app.personlist.action

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.app.person.model.Person
import com.galbelix.archibien.base.action.Action

data class ClickPersonFilmography(
    val person: MutableLiveData<Person>
) : Action()
