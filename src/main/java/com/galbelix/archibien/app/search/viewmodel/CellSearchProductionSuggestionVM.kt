/*
 * Base cell view model for movie or series search suggestions. Each exposed LiveData maps the
 * bound production through an overridable function, so a subclass changes one line of the cell by
 * overriding creditLine, showNetflix or thirdLine. Movie and series clicks are routed to handlers
 * that add the item to search history.
 */
package com.galbelix.archibien.app.search.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.galbelix.archibien.R
import com.galbelix.archibien.app.movie.actions.ClickMovie
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.search.data.SearchSharedPreferences
import com.galbelix.archibien.app.series.actions.ClickSerie
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.util.text.Args
import com.galbelix.archibien.base.util.text.ReadableFormat
import com.galbelix.archibien.base.util.text.getMagicString
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.galbelix.archibien.old.data.DataManager

/** Abstract Cell View Model to reuse for both Movies and Series */
abstract class CellSearchProductionSuggestionVM<T: Production> : SingleAsyncUpdatableBindingVM<T>() {

    var image: LiveData<String?> = data.map { it.poster?.url }
    var title: LiveData<String?> = data.map { it.title }
    var thirdLine: LiveData<String?> = data.map { thirdLine(it) }
    var showNetflix: LiveData<Boolean> = data.map { showNetflix(it) }
    var secondLine: LiveData<CharSequence?> = data.map { creditLine(it) }

    /**
     * Returns null when credits are missing or empty. Otherwise the full names of the distinct
     * credits are joined with ", " into one argument of the styled "from" string, so two credited
     * people give one comma-separated name list.
     */
    open fun creditLine(data: T): CharSequence? {
        return data.credits?.dataList?.let {
            if (it.isNotEmpty()) {
                val names = data.credits?.dataList?.distinct()?.mapNotNull { it.person?.fullName() }
                        ?.joinToString(", ")
                context.getMagicString(R.string.tag_styled_from_X, Args(names ?: ""))
            } else null
        }
    }

    /**
     * The stored flag defaults to 1, so the logo shows unless the preference was saved with
     * another value.
     */
    open fun showNetflix(data: T): Boolean
            = DataManager.preferences.getInt("PREFKEY_NETFLIX_LOGO_ACTIVATED", 1) == 1

    /**
     * Takes the release year from whichever release field the concrete type carries; any other
     * production gets no third line.
     */
    open fun thirdLine(data: T): String?
            = when(data) {
        is Series -> data.bestRelease?.date?.let { ReadableFormat.yearFormat.format(it) }
        is Movie -> data.bestReleaseDate?.date?.let { ReadableFormat.yearFormat.format(it) }
        else -> null
    }

    /**
     * For movie and series clicks, the returned lambda adds the clicked item to search history
     * when its value is non-null; other actions fall back to the parent's handler.
     */
    override fun getHandler(action: Action) : (() -> Unit)?
            = when (action) {
        is ClickMovie -> { ->
            super.getHandler(action)
            val movie = action.movie.value

            // History
            if (movie != null) SearchSharedPreferences.addToHistory(movie)
        }
        is ClickSerie -> { ->
            val series = action.series.value

            // History
            if (series != null) SearchSharedPreferences.addToHistory(series)
        }
        else -> super.getHandler(action)
    }

}
