/*
 * Extends the selection item state with a production-first view of the nominees. The two getters
 * pick a poster and title from a Production when there are several nominees, or from a single
 * Person, and store the result in Compose state before returning it.
 */
package com.galbelix.archibien.app.selection.state

import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf

import com.galbelix.archibien.app.person.model.Person
import com.galbelix.archibien.app.selection.model.Selection
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.network.model.BaseGraphModelObject

@Stable
class StarSelectionItemState(selection: Selection) : SelectionItemState(selection) {

    private val productionTitle = mutableStateOf<String?>(null)
    private val productionPoster = mutableStateOf<String?>(null)
    /**
     * Null when no nominee is a Production or when nominees is not a list.
     */
    val productionOrPersonEntity = (data.nominees as? List<BaseGraphModelObject>)?.firstOrNull { it is Production }

    // With several nominees the production's data is used, otherwise the single nominee is the person
    fun getProductionPoster(): String? {
        val nominees = data.nominees as? List<BaseGraphModelObject>
        // The !! throws when nominees is null or not a list. With several nominees the loop keeps
        // the last Production's value, or leaves the earlier value if no nominee is a Production.
        if (nominees?.size!! > 1) {
            nominees.map { if (it is Production) productionPoster.value = it.poster?.url }
        } else {
            // One or zero nominees that are not a Person reset the state to null.
            productionPoster.value = (nominees.firstOrNull() as? Person)?.picture?.url
        }
        return productionPoster.value
    }

    fun getProductionTitle(): String? {
        val nominees = data.nominees as? List<BaseGraphModelObject>
        // Uses the same choice as getProductionPoster, applied to the title.
        if (nominees?.size!! > 1) {
            nominees.map { if (it is Production) productionTitle.value = it.title }
        } else {
            productionTitle.value = (nominees.firstOrNull() as? Person)?.fullName()
        }
        return productionTitle.value
    }

}
