/*
 * Exposes a News suggestion cell's picture URL, title and category line as LiveData, each derived
 * from the base class's data. Handling ClickNews adds the clicked news to the search history.
 */
package com.galbelix.archibien.app.search.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.galbelix.archibien.app.news.actions.ClickNews
import com.galbelix.archibien.app.news.model.News
import com.galbelix.archibien.app.search.data.SearchSharedPreferences
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM

/**
 * ViewModel of the Cell displayed in the RecyclerView of search suggestion.
 * Responsible for mapping the News to the View
 */
class CellSearchNewsSuggestionVM : SingleAsyncUpdatableBindingVM<News>() {

    var image: LiveData<String?> = data.map { it.picture?.url }

    var title: LiveData<String?> = data.map { it.title }

    var secondLine: LiveData<CharSequence?> = data.map { secondLine(it!!) }

    private fun secondLine(data: News): CharSequence? {
        // Category translations are joined with a comma and space, so categories translated "Art"
        // and "Design" give "Art, Design"; null categories give null, and an empty list gives an
        // empty string.
        return data.categories?.joinToString(", ") { it.translation }
    }

    /**
     * Only ClickNews gets a handler here, which is a closure that runs later; every other action
     * falls back to the superclass.
     */
    override fun getHandler(action: Action): (() -> Unit)? = if (action is ClickNews) {
        {
            // If the action's news LiveData holds no value, nothing is added to the history.
            action.news.value?.let { SearchSharedPreferences.addToHistory(it) }
        }
    } else {
        super.getHandler(action)
    }
}
