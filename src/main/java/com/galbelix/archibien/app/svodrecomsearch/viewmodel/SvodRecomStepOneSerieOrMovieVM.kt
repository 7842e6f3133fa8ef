/*
 * Backs the series-or-movie step of the recommendation flow. Each option's background and text
 * color are LiveData mapped from userSelection, so they update whenever a new selection is set and
 * emit nothing before the first one. Clicks are exposed as action objects.
 */
package com.galbelix.archibien.app.svodrecomsearch.viewmodel

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.galbelix.archibien.R
import com.galbelix.archibien.app.svodrecomsearch.action.ClickMovie
import com.galbelix.archibien.app.svodrecomsearch.action.ClickNext
import com.galbelix.archibien.app.svodrecomsearch.action.ClickSerie
import com.galbelix.archibien.app.svodrecomsearch.model.SvodRecomSerieMovie
import com.galbelix.archibien.app.svodrecomsearch.model.SvodRecomUserSelection
import com.galbelix.archibien.base.extensions.isDarkTheme
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.galbelix.archibien.common.config.NoConfig
import com.galbelix.archibien.common.dday.DDayOpe

class SvodRecomStepOneSerieOrMovieVM : SingleAsyncUpdatableBindingVM<NoConfig>() {

    var userSelection: MutableLiveData<SvodRecomUserSelection> = MutableLiveData()
    /**
     * Starts false, and this class never changes it.
     */
    var isNextButtonEnabled : MutableLiveData<Boolean> = MutableLiveData(false)

    fun cellBackgroundColor(serieMovie: SvodRecomSerieMovie) : LiveData<Drawable?>  = userSelection.map {
        // Compared by reference, so only the same instance counts as selected. Any other value,
        // including null, gets the unselected background.
        if (it.serieMovie === serieMovie)
            ContextCompat.getDrawable(context,R.drawable.selected_filter_blue_background_semi_rounded)
        else
            ContextCompat.getDrawable(context,R.drawable.unselected_filter_blue_background_semi_rounded)
    }

    fun textColor(serieMovie: SvodRecomSerieMovie) : LiveData<Int>  = userSelection.map {
        if (it.serieMovie===serieMovie)
            ContextCompat.getColor(context, R.color.blue)
        else {
            // Unselected text is white only in dark theme when the current DDayOpe is not
            // light-mode only; otherwise it is dark grey.
            val textColor = if (context.isDarkTheme && !DDayOpe.currentDDayOpe.lightModeOnlyDDay) R.color.white_text else R.color.dark_grey
            ContextCompat.getColor(context,textColor)
        }
    }

    /**
     * Each call returns a new action instance.
     */
    fun movieClick() = ClickMovie()
    fun serieClick() = ClickSerie()
    fun nextClick() = ClickNext()

}
