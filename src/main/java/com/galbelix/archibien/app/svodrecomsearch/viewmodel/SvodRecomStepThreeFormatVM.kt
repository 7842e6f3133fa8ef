/*
 * Backs a selection step whose choices are a Boolean option (bingeWatchMovieKid) and a format. The
 * click methods only build action objects. Every colour, background and label method maps the
 * single userSelection LiveData, so each new selection value posted to it restyles and relabels
 * all bound views together. The serieMovie field of that selection switches the wording between a
 * movie variant and the other case. Mapped outputs emit nothing until userSelection holds a value,
 * because map only emits once its source has one.
 */
package com.galbelix.archibien.app.svodrecomsearch.viewmodel

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.galbelix.archibien.R
import com.galbelix.archibien.app.svodrecomsearch.action.ClickBingeWatchMovieKid
import com.galbelix.archibien.app.svodrecomsearch.action.ClickFormat
import com.galbelix.archibien.app.svodrecomsearch.action.ClickPrevious
import com.galbelix.archibien.app.svodrecomsearch.action.ClickResult
import com.galbelix.archibien.app.svodrecomsearch.model.SvodRecomFormat
import com.galbelix.archibien.app.svodrecomsearch.model.SvodRecomSerieMovie
import com.galbelix.archibien.app.svodrecomsearch.model.SvodRecomUserSelection
import com.galbelix.archibien.base.extensions.isDarkTheme
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.galbelix.archibien.common.config.NoConfig
import com.galbelix.archibien.common.dday.DDayOpe

class SvodRecomStepThreeFormatVM : SingleAsyncUpdatableBindingVM<NoConfig>() {

    /**
     * The mapped LiveData returned below capture the instance held at call time, so assigning a
     * new MutableLiveData here would leave existing bindings on the old one; post values to it
     * instead.
     */
    var userSelection = MutableLiveData<SvodRecomUserSelection>()

    /**
     * Only builds the action object; nothing in this class writes userSelection, so the highlight
     * changes only when a new selection value is set on it.
     */
    fun bingeWatchMovieKidClick(bool: Boolean) = ClickBingeWatchMovieKid(bool)

    fun formatClick(format: SvodRecomFormat) = ClickFormat(format)

    fun resultClick() = ClickResult()

    fun previousClick() = ClickPrevious()

    /**
     * Blue when the stored Boolean equals bool. Otherwise white_text under a dark theme unless the
     * current DDay operation forces light mode, else dark_grey. Example: a stored true with
     * textColor(false) in dark theme and lightModeOnlyDDay false gives white_text.
     */
    fun textColor(bool: Boolean): LiveData<Int> {
        return userSelection.map { userSelection ->
            if (userSelection.bingeWatchMovieKid == bool) {
                ContextCompat.getColor(context, R.color.blue)
            } else {
                if (context.isDarkTheme && !DDayOpe.currentDDayOpe.lightModeOnlyDDay) {
                    ContextCompat.getColor(context, R.color.white_text)
                } else {
                    ContextCompat.getColor(context, R.color.dark_grey)
                }
            }
        }
    }

    /**
     * Same rule as textColor, but the match is on format equality.
     */
    fun textColorFormat(format: SvodRecomFormat): LiveData<Int> {
        return userSelection.map { userSelection ->
            if (userSelection.format == format) {
                ContextCompat.getColor(context, R.color.blue)
            } else {
                if (context.isDarkTheme && !DDayOpe.currentDDayOpe.lightModeOnlyDDay) {
                    ContextCompat.getColor(context, R.color.white_text)
                } else {
                    ContextCompat.getColor(context, R.color.dark_grey)
                }
            }
        }
    }

    /**
     * Secondary lines ignore the theme: unmatched entries are always grey_88.
     */
    fun textColorFormatSecondary(format: SvodRecomFormat): LiveData<Int> {
        return userSelection.map { userSelection ->
            if (userSelection.format == format) {
                ContextCompat.getColor(context, R.color.blue)
            } else {
                ContextCompat.getColor(context, R.color.grey_88)
            }
        }
    }

    /**
     * Same two-colour rule as textColorFormatSecondary, keyed on the Boolean option.
     */
    fun textColorSecondary(bool: Boolean): LiveData<Int> {
        return userSelection.map { userSelection ->
            if (userSelection.bingeWatchMovieKid == bool) {
                ContextCompat.getColor(context, R.color.blue)
            } else {
                ContextCompat.getColor(context, R.color.grey_88)
            }
        }
    }

    /**
     * The result is nullable because ContextCompat.getDrawable may return null; the selected and
     * unselected drawables differ only by match.
     */
    fun cellBackgroundColor(bool: Boolean): LiveData<Drawable?> {
        return userSelection.map { userSelection ->
            if (userSelection.bingeWatchMovieKid == bool) {
                ContextCompat.getDrawable(context, R.drawable.selected_filter_blue_background_semi_rounded)
            } else {
                ContextCompat.getDrawable(context, R.drawable.unselected_filter_blue_background_semi_rounded)
            }
        }
    }

    fun cellBackgroundColorFormat(format: SvodRecomFormat): LiveData<Drawable?> {
        return userSelection.map { userSelection ->
            if (userSelection.format == format) {
                ContextCompat.getDrawable(context, R.drawable.selected_filter_blue_background_semi_rounded)
            } else {
                ContextCompat.getDrawable(context, R.drawable.unselected_filter_blue_background_semi_rounded)
            }
        }
    }

    /**
     * id is a view id, and the string depends on both that id and serieMovie. Any id not listed
     * yields an empty string. Example: txtFormatShortFirstLine gives the veryShort text when
     * serieMovie is MOVIE and the shortFormat text otherwise.
     */
    fun textValue(id: Int): LiveData<String> {
        return userSelection.map { userSelection ->
            if (userSelection.serieMovie == SvodRecomSerieMovie.MOVIE) {
                when (id) {
                    R.id.txtBingeWatchMovieKid -> getString(R.string.svodReco_stepThree_watchWithKids_title)
                    R.id.txtFormatShortFirstLine -> getString(R.string.svodReco_stepThree_veryShort_button)
                    R.id.txtFormatShortSecondLine -> getString(R.string.svodReco_stepThree_lessThanOne_button)
                    R.id.txtFormatLongFirstLine -> getString(R.string.svodReco_stepThree_notVeryLong_button)
                    R.id.txtFormatLongSecondLine -> getString(R.string.svodReco_stepThree_lessThanOneForty_button)
                    R.id.txtBingeWatchMovieKidYesFirstLine -> getString(R.string.svodReco_stepThree_movieForAll_button)
                    else -> ""
                }
            } else {
                // Any serieMovie value other than MOVIE, including further enum values, falls into
                // this branch.
                when (id) {
                    R.id.txtBingeWatchMovieKid -> getString(R.string.svodReco_stepThree_bingeWatcher_title)
                    R.id.txtFormatShortFirstLine -> getString(R.string.svodReco_stepThree_shortFormat_button)
                    R.id.txtFormatShortSecondLine -> getString(R.string.svodReco_stepThree_lessThanForty_button)
                    R.id.txtFormatLongFirstLine -> getString(R.string.svodReco_stepThree_longFormat_button)
                    R.id.txtFormatLongSecondLine -> getString(R.string.svodReco_stepThree_moreThanForty_button)
                    R.id.txtBingeWatchMovieKidYesFirstLine -> getString(R.string.general_yes)
                    else -> ""
                }
            }
        }
    }
}
