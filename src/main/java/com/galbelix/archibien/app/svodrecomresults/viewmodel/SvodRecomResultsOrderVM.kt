/*
 * Bottom-sheet view model for choosing the order of recommendation results and whether
 * already-seen titles are shown, worded for movies or series by isMovie. Every colour is a
 * LiveData mapped from userFilterSelection, so the view's colours follow whatever selection is
 * posted there, and nothing emits until a first value is set. The click methods only build action
 * objects and leave userFilterSelection unchanged. Colours are resolved through the inherited
 * context each time a mapping runs.
 */
package com.galbelix.archibien.app.svodrecomresults.viewmodel

import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.galbelix.archibien.R
import com.galbelix.archibien.app.svodrecomresults.action.ClickConnect
import com.galbelix.archibien.app.svodrecomresults.action.ClickFilter
import com.galbelix.archibien.app.svodrecomresults.action.ClickSave
import com.galbelix.archibien.app.svodrecomresults.action.ClickShowSerieMovieSeen
import com.galbelix.archibien.app.svodrecomresults.model.SvodRecomResultsOrder
import com.galbelix.archibien.app.svodrecomresults.model.SvodRecomResultsUserFilterSelection
import com.galbelix.archibien.base.extensions.isDarkTheme
import com.galbelix.archibien.base.network.login.MACLoginManager
import com.galbelix.archibien.common.config.NoConfig
import com.galbelix.archibien.common.dday.DDayOpe
import com.galbelix.archibien.common.viewmodel.RoundedBottomSheetVM

class SvodRecomResultsOrderVM(val isMovie: Boolean) : RoundedBottomSheetVM<NoConfig>() {

    var userFilterSelection = MutableLiveData<SvodRecomResultsUserFilterSelection>()
    /**
     * Read once when the view model is built, so a later login only shows here if the field is
     * reassigned.
     */
    var isUserConnected = MACLoginManager.isLoggedIn()

    /**
     * When seen titles are shown the cell is very light blue; otherwise it uses the dark
     * background only in dark theme and when the current DDay operation is not light-mode-only.
     */
    val cellBackgroundColor: LiveData<Int> = Transformations.map(userFilterSelection) {
        if (it.showSerieMovieSeen) ContextCompat.getColor(context, R.color.very_light_blue) else
            ContextCompat.getColor(context, if(context.isDarkTheme && !DDayOpe.currentDDayOpe.lightModeOnlyDDay) R.color.black_22 else R.color.grey_f6)
    }

    val textColor: LiveData<Int> = Transformations.map(userFilterSelection) {
        if (it.showSerieMovieSeen) ContextCompat.getColor(context, R.color.blue) else
            ContextCompat.getColor(context, R.color.main_text_color)
    }

    val textColorSecondary: LiveData<Int> = Transformations.map(userFilterSelection) {
        if (it.showSerieMovieSeen) ContextCompat.getColor(context, R.color.blue) else
            ContextCompat.getColor(context, R.color.grey_88)
    }

    /**
     * Each call returns a separate LiveData for one order option, so only the option whose order
     * equals the selected order turns blue; the others fall back to theme-dependent text.
     */
    fun textColorFilter(filter: SvodRecomResultsOrder): LiveData<Int> = Transformations.map(userFilterSelection) {
        if (it.order == filter) ContextCompat.getColor(context, R.color.blue) else
            ContextCompat.getColor(
                context,
                if (context.isDarkTheme && !DDayOpe.currentDDayOpe.lightModeOnlyDDay) R.color.white_text else R.color.dark_grey
            )
    }

    fun textColorFilterSecondary(filter: SvodRecomResultsOrder): LiveData<Int> =
        Transformations.map(userFilterSelection) {
            if (it.order == filter) ContextCompat.getColor(context, R.color.blue) else
                ContextCompat.getColor(context, R.color.grey_88)
        }

    fun cellBackgroundColorFilter(filter: SvodRecomResultsOrder): LiveData<Int> =
        Transformations.map(userFilterSelection) {
            if (it.order == filter) ContextCompat.getColor(context, R.color.very_light_blue) else
                ContextCompat.getColor(
                    context,
                    if (context.isDarkTheme && !DDayOpe.currentDDayOpe.lightModeOnlyDDay) R.color.black_22 else R.color.grey_f6
                )
        }

    /**
     * Only txtSeenFirstLine gets text, chosen by isMovie; any other id yields an empty string.
     */
    fun textValue(id: Int): String {
        return if(isMovie) {
            when (id) {
                R.id.txtSeenFirstLine -> getString(R.string.svodReco_filter_hideMoviesSeen_text)
                else -> ""
            }
        } else {
            when (id) {
                R.id.txtSeenFirstLine -> getString(R.string.svodReco_filter_hideSeriesSeen_text)
                else -> ""
            }
        }
    }

    override fun buttonText(): String {
        return context.getString(R.string.svodReco_filter_save_button)
    }

    /**
     * Wraps the chosen order in an action; applying it to userFilterSelection is left to whoever
     * handles the action.
     */
    fun filterClick(filter: SvodRecomResultsOrder) = ClickFilter(filter)

    fun connectClick() = ClickConnect()

    fun showSeenClick(bool: Boolean) = ClickShowSerieMovieSeen(bool)

    /**
     * The sheet's main button saves the selection, labelled by buttonText above.
     */
    override fun applyClick() = ClickSave()
}
