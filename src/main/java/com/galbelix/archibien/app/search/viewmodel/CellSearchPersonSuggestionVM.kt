/*
 * Exposes a Person suggestion cell's picture URL, full name and a second line as LiveData, each
 * derived from the base class's data. The second line joins positions and a country adjective.
 * Handling ClickStar adds the star's current value to the search history, and other actions fall
 * back to the superclass handler.
 */
package com.galbelix.archibien.app.search.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.galbelix.archibien.app.person.actions.ClickStar
import com.galbelix.archibien.app.person.model.Person
import com.galbelix.archibien.app.search.data.SearchSharedPreferences
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM

/**
 * ViewModel of the Cell displayed in the RecyclerView of search suggestion.
 * Responsible for mapping the Person to the View
 */
class CellSearchPersonSuggestionVM : SingleAsyncUpdatableBindingVM<Person>() {

    var image: LiveData<String?> = data.map { it.picture?.url }

    var title: LiveData<String?> = data.map { it.fullName() }

    var secondLine: LiveData<CharSequence?> = data.map { secondLine(it!!) }

    /**
     * Builds "positions | adjective". The separator is written only when both parts exist, so
     * empty positions with countries give just the adjective, with no leading " | ".
     */
    private fun secondLine(data: Person): CharSequence {
        val stringBuilder = StringBuilder()
        stringBuilder.append(data.allPositions())
        // The adjective is left out whenever countries is null or empty, whatever
        // getCountryAdjective would return.
        if (!data.countries.isNullOrEmpty()) {
            if (stringBuilder.isNotEmpty()) {
                stringBuilder.append(" | ")
            }
            stringBuilder.append(data.getCountryAdjective())
        }
        return stringBuilder.toString()
    }

    override fun getHandler(action: Action): (() -> Unit)? = if (action is ClickStar) {
        {
            // If the star LiveData holds no value, the closure does nothing.
            action.star.value?.let { SearchSharedPreferences.addToHistory(it) }
        }
    } else {
        super.getHandler(action)
    }
}
