/*
 * Builds display fields for one Selection once, at construction: festival, edition number and
 * year, win flag, and award or competition name. It also gives the image and name of the first
 * nominee, as poster and title for a Production or picture and full name for a Person.
 */
package com.galbelix.archibien.app.selection.state

import androidx.compose.runtime.Stable

import com.galbelix.archibien.app.person.model.Person
import com.galbelix.archibien.app.selection.model.Selection
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.network.model.BaseGraphModelObject
import com.galbelix.archibien.base.state.BaseDataState

@Stable
open class SelectionItemState(selection: Selection) : BaseDataState<Selection>(selection) {

    val festivalName = data.festival?.name
    val editionNumber = data.edition?.number
    val hasWon = data.hasWon
    val selectionName = data.award?.name ?: data.competition?.name
    val edition = data.edition?.year

    /**
     * An empty or non-list nominees value leaves entity null, and then image and name are null
     * too.
     */
    val entity = (data.nominees as? List<BaseGraphModelObject>)?.firstOrNull()
    val image = when (entity) {
        is Production -> entity.poster?.url
        is Person -> entity.picture?.url
        else -> null
    }

    val name = when (entity) {
        is Production -> entity.title
        is Person -> entity.fullName()
        else -> null
    }
}
