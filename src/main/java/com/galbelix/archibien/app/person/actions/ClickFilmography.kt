/*
 * Action that carries one FilmographyWorkNode, wrapped in a MutableLiveData, as its only property.
 */
package com.galbelix.archibien.app.person.actions

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.app.person.model.FilmographyWorkNode
import com.galbelix.archibien.base.action.Action

data class ClickFilmography(val data: MutableLiveData<FilmographyWorkNode>) : Action()
